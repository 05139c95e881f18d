/*
 * Turns the repository's lounge access response into a GetLoungeInformationResult. Errors map to
 * matching result objects, and a success copies its fields across, converting the minimum tier
 * value to a Tier.
 */
package com.zalvetec.loungeAccess.usecase

import com.zalvetec.data.lounge.domain.GetLoungeAccessResponse
import com.zalvetec.data.lounge.repository.LoungeAccessRepository
import com.zalvetec.domain.entity.subscription.Tier

/**
 * Use case to get lounge access information from the repository.
 */
class GetLoungeInformation(private val repository: LoungeAccessRepository) {
    /**
     * As an operator, callers run the use case by calling the instance like a function.
     */
    suspend operator fun invoke(): GetLoungeInformationResult {
        // As an expression, this when must cover every response type, so a new one needs a branch
        // here.
        return when (val response = repository.getLoungeAccessInformation()) {
            is GetLoungeAccessResponse.ServerError -> GetLoungeInformationResult.ServerError
            is GetLoungeAccessResponse.NoInternet -> GetLoungeInformationResult.NoInternet
            is GetLoungeAccessResponse.Success -> GetLoungeInformationResult.Success(
                airportLoungeEnabled = response.airportLoungeEnabled,
                airportLoungeIsAvailable = response.airportLoungeIsAvailable,
                airportLoungeMinimumTier = Tier.getTierByValue(response.airportLoungeMinimumTier),
                title = response.title,
                description = response.description,
                steps = response.steps
            )
        }
    }
}

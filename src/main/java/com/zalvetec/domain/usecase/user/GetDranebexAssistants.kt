/*
 * Fetches the assistant configuration and maps the repository response onto the use-case result.
 * On success it copies the free, premium and premiumOOH values across unchanged.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.GetDranebexAssistantsResponse
import com.zalvetec.domain.entity.user.GetDranebexAssistantsResult

class GetDranebexAssistants(private val userRepo: UserRepository) {
    suspend operator fun invoke(): GetDranebexAssistantsResult =
        when (val response = userRepo.getDranebexAssistants()) {
            is GetDranebexAssistantsResponse.Success -> GetDranebexAssistantsResult.Success(
                free = response.free,
                premium = response.premium,
                premiumOOH = response.premiumOOH
            )

            // A connectivity failure becomes NoNetwork, while any server error is reported only as
            // UnhandledError, with no detail.
            GetDranebexAssistantsResponse.NoInternet -> GetDranebexAssistantsResult.NoNetwork
            GetDranebexAssistantsResponse.ServerError -> GetDranebexAssistantsResult.UnhandledError
        }
}

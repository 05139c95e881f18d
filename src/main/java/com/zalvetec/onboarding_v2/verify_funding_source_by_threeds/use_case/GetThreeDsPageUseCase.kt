/*
 * Asks the repository for the 3-D Secure page of a stored card, using the card id from the funding
 * source data and the CVV from the request. It then maps each repository response onto this use
 * case's own Result, so callers only see Result. Only a successful response carries data, the page
 * HTML, and that HTML is passed through unchanged.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case

import com.zalvetec.onboarding_data.verify_funding_source.repository.GetThreeDsPageRepository
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model.FundingSourceData
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model.GetThreeDsPageRequest

class GetThreeDsPageUseCase(private val repository: GetThreeDsPageRepository) {
    suspend operator fun invoke(
        fundingSourceData: FundingSourceData,
        request: GetThreeDsPageRequest,
    ): Result {
        // Because this when is the return value, Kotlin requires a branch for every response type,
        // so a new repository response will not compile until it is mapped here.
        return when (val response = repository(
            GetThreeDsPageRepository.Request(
                fundingSourceData.cardId,
                request.cvv
            )
        )) {
            is GetThreeDsPageRepository.Response.Success -> Result.ThreeDsHtmlSuccess(response.html)
            GetThreeDsPageRepository.Response.ServerError -> Result.ServerError
            GetThreeDsPageRepository.Response.NoInternet -> Result.NoInternet
            GetThreeDsPageRepository.Response.CallStateMachine -> Result.CallStateMachine
            GetThreeDsPageRepository.Response.CvvRequired -> Result.CvvRequired
            GetThreeDsPageRepository.Response.ThreeDsEnrollmentFailed -> Result.ThreeDsEnrollmentFailed
        }
    }

    /**
     * Has one case for each repository response, with the same names.
     */
    sealed class Result {
        data class ThreeDsHtmlSuccess(val html: String) : Result()
        data object ServerError : Result()
        data object NoInternet : Result()
        data object CallStateMachine : Result()
        data object CvvRequired : Result()
        data object ThreeDsEnrollmentFailed : Result()
    }
}

/*
 * Fetches a user's US eligibility status from a remote data source and turns each outcome into a
 * UsUserEligibilityResponse. checkUsUserEligibility repeats the request in a loop and returns the
 * results as a flow, while setUsUserEligibilityApproved sends one request. Both map results the
 * same way: success becomes Success with the onboarding state mapped for the journey, an error
 * becomes ServerError with only the status code, and no connection becomes NoInternet.
 */
package com.zalvetec.onboarding_data.us_user_eligibility_check.repository

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.us_user_eligibility_check.datasource.UsUserEligibilityDataSource
import com.zalvetec.onboarding_data.us_user_eligibility_check.repository.model.UsUserEligibilityResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive

class UsUserEligibilityRepository(
    private val rest: UsUserEligibilityDataSource,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) {

    private companion object {
        /**
         * Both delays are in milliseconds, as passed to delay.
         */
        const val ELIGIBILITY_POLL_DELAY = 1_000L
        const val REVIEW_POLL_DELAY = 5_000L
    }

    /**
     * The flow is cold, so no request is made until it is collected, and each collector runs its
     * own loop. flowOn moves the requests and waits onto the IO dispatcher. The step is fixed for
     * the whole collection, so the delay chosen for the first request is used for every later one.
     */
    suspend fun checkUsUserEligibility(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): Flow<UsUserEligibilityResponse> = flow {
        // Polls until the collecting coroutine is cancelled; a review in progress is polled less often.
        while (currentCoroutineContext().isActive) {
            // Error and no-internet outcomes are emitted as values rather than ending the loop, so
            // the next attempt follows after the delay.
            emit(
                retrofitApiCall(
                    call = {
                        rest.getUsUserEligibility(
                            url = step.toOnboardingEndpoint(),
                            journeyType = journey.apiValue,
                        )
                    },
                    success = {
                        UsUserEligibilityResponse.Success(
                            onboardingState = onboardingStateJsonMapper.map(it, journey)
                        )
                    },
                    failure = { code, body ->
                        UsUserEligibilityResponse.ServerError(code)
                    },
                    noInternet = { UsUserEligibilityResponse.NoInternet }
                )
            )

            // A step named US_ELIGIBILITY_REVIEW_IN_PROGRESS waits 5000 ms between requests, and
            // any other step waits 1000 ms. Cancelling during the wait stops the loop here.
            delay(if (step.name == "US_ELIGIBILITY_REVIEW_IN_PROGRESS") REVIEW_POLL_DELAY else ELIGIBILITY_POLL_DELAY)
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Makes one request with the same outcome mapping as the poll, but it has no flowOn, so it
     * runs in the caller's coroutine context.
     */
    suspend fun setUsUserEligibilityApproved(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): UsUserEligibilityResponse = retrofitApiCall(
        call = {
            rest.setUsUserEligibilityApproved(
                url = step.toOnboardingEndpoint(),
                journeyType = journey.apiValue,
            )
        },
        success = {
            UsUserEligibilityResponse.Success(
                onboardingState = onboardingStateJsonMapper.map(it, journey)
            )
        },
        failure = { code, body ->
            UsUserEligibilityResponse.ServerError(code)
        },
        noInternet = { UsUserEligibilityResponse.NoInternet }
    )

}

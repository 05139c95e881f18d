/*
 * Implements the success check by polling inside a flow that runs on the IO dispatcher. Each pass
 * calls the service with the endpoint derived from the step and the journey's apiValue, turns the
 * outcome into a UsCreditSuccessResponse, emits it, then waits before repeating. Failures are
 * emitted like successes, and the loop ends only on cancellation, so the flow never completes by
 * itself.
 */
package com.zalvetec.onboarding_data.us_credit_success.datasource.remote

import com.zalvetec.data.datasource.retrofit.retrofitApiCall
import com.zalvetec.onboarding_data.common.datasource.remote.model.OnboardingStateJsonMapper
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.repository.toOnboardingEndpoint
import com.zalvetec.onboarding_data.us_credit_success.datasource.UsCreditSuccessDataSource
import com.zalvetec.onboarding_data.us_credit_success.datasource.remote.service.UsCreditSuccessService
import com.zalvetec.onboarding_data.us_credit_success.repository.model.UsCreditSuccessResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UsCreditSuccessRemoteDataSource constructor(
    private val service: UsCreditSuccessService,
    private val onboardingStateJsonMapper: OnboardingStateJsonMapper,
) : UsCreditSuccessDataSource {

    // Polls the endpoint and emits each result until the collector is cancelled.
    override suspend fun checkUsCreditSuccess(
        journey: JourneyTypeData,
        step: OnboardingStep<out Payload>?
    ) = flow {
        // Checked before every request so a cancelled collector stops the loop; delay is also
        // cancellable, so cancelling during the wait ends it too.
        while (currentCoroutineContext().isActive) {
            // The lambdas make the request, map a success body to the onboarding state for this
            // journey, wrap an error as ServerError (ignoring the second argument), or yield
            // NoInternet.
            val response = retrofitApiCall(
                {
                    service.setUsCreditSuccess(
                        step.toOnboardingEndpoint(),
                        journey.apiValue,
                    )
                },
                { jsonElement ->
                    UsCreditSuccessResponse.Success(
                        onboardingStateJsonMapper.map(
                            jsonElement,
                            journey
                        )
                    )
                },
                { tipMonkeyError, _ ->
                    UsCreditSuccessResponse.ServerError(
                        tipMonkeyError
                    )
                },
                {
                    UsCreditSuccessResponse.NoInternet
                }
            )
            emit(response)
            delay(CREDIT_SUCCESS_DELAY)
        }
    }.flowOn(Dispatchers.IO)

    private companion object {
        // Milliseconds; request time adds to it, so calls start more than one second apart.
        const val CREDIT_SUCCESS_DELAY = 1000L
    }
}

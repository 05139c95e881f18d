package com.zalvetec.onboarding_v2.us_credit_success.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.us_credit_success.repository.UsCreditSuccessRepository
import com.zalvetec.onboarding_data.us_credit_success.repository.model.UsCreditSuccessResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class GetUsCreditSuccessUseCase(private val repository: UsCreditSuccessRepository) {

    /**
     * Emits at most one result: the first response that is not a Success whose next step is
     * UsCreditSuccess. Otherwise the flow completes empty.
     */
    suspend operator fun invoke(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): Flow<GetUsCreditSuccessResult> {
        return repository.checkUsCreditSuccess(journeyTypeData, step)
            // Skip successful responses whose next step is still the US credit success step
            .filterNot { it is UsCreditSuccessResponse.Success && it.onboardingState.next is OnboardingStep.UsCreditSuccess }
            .map {
                when (it) {
                    is UsCreditSuccessResponse.Success -> GetUsCreditSuccessResult.Success(it.onboardingState)
                    is UsCreditSuccessResponse.NoInternet -> GetUsCreditSuccessResult.NoInternet
                    is UsCreditSuccessResponse.ServerError -> GetUsCreditSuccessResult.ServerError(it.fallbackMessage)
                }
            }
            .take(1)
            // Errors end the flow without emitting a result
            .catch { }
    }
}

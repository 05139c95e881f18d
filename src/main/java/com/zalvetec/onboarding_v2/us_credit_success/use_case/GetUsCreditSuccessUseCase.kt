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
     * Emits at most one Success: the first response whose next step is not UsCreditSuccess.
     * Otherwise the flow completes empty.
     */
    suspend operator fun invoke(
        journeyTypeData: JourneyTypeData,
        step: OnboardingStep<out Payload>
    ): Flow<GetUsCreditSuccessResult> {
        return repository.checkUsCreditSuccess(journeyTypeData, step)
            // Skip successful responses whose next step is still the US credit success step
            .filterNot { it is UsCreditSuccessResponse.Success && it.onboardingState.next is OnboardingStep.UsCreditSuccess }
            .map { GetUsCreditSuccessResult.Success((it as UsCreditSuccessResponse.Success).onboardingState) }
            .take(1)
            // Errors end the flow without emitting a result
            .catch { }
    }
}

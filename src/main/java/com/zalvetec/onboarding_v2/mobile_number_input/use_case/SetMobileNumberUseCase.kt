/*
 * Sends a mobile number to the repository and turns its response into a SetMobileNumberResult.
 * Callers invoke the instance directly as a suspend function. The Journey is first converted to
 * its API type with JourneyMapper, then the prefix, number, converted journey and step go to
 * updateMobileNumber.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.use_case

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.mobile_number_input.data.MobileNumberInputRepository
import com.zalvetec.onboarding_v2.mobile_number_input.data.SetMobileNumberResponse

class SetMobileNumberUseCase(
    private val repository: MobileNumberInputRepository
) {
    /**
     * Number, journey and step are passed on without any checks here.
     */
    suspend operator fun invoke(prefix: Int, number: String, journey: Journey, step: OnboardingStep<out Payload>): SetMobileNumberResult {
        // The journey is converted to its API form before the call.
        val journeyData = JourneyMapper.toApiOnboardingJourneyType(journey)
        // The when is an expression with no else branch, so it must cover every response case and
        // a new one will not compile until it is mapped here; for example, a DuplicateNumber
        // response becomes SetMobileNumberResult.DuplicateNumber.
        return when (val result = repository.updateMobileNumber(prefix, number, journeyData, step)) {
            is SetMobileNumberResponse.Success -> {
                SetMobileNumberResult.Success(result.onboardingState)
            }
            is SetMobileNumberResponse.ServerError -> {
                SetMobileNumberResult.ServerError(result.fallbackMessage)
            }
            // These cases carry no data, so each maps to a singleton result.
            SetMobileNumberResponse.NoInternet -> {
                SetMobileNumberResult.NoInternet
            }
            SetMobileNumberResponse.InvalidNumber -> {
                SetMobileNumberResult.InvalidNumber
            }

            SetMobileNumberResponse.DuplicateNumber -> {
                SetMobileNumberResult.DuplicateNumber
            }
        }
    }
}

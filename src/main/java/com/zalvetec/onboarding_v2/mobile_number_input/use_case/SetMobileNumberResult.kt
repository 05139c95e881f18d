/*
 * Outcomes of setting the mobile number, one for each case SetMobileNumberUseCase maps from
 * SetMobileNumberResponse.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetMobileNumberResult {

    data class Success(val onboardingState: OnboardingState) : SetMobileNumberResult()
    object NoInternet : SetMobileNumberResult()

    object InvalidNumber : SetMobileNumberResult()

    object DuplicateNumber : SetMobileNumberResult()

    /**
     * The message comes unchanged from the repository response and may be null.
     */
    data class ServerError(val fallbackMessage: String?) : SetMobileNumberResult()
}

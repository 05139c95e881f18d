/*
 * Results of a set-number call: Success holds the new onboarding state, and ServerError's message
 * is null when the error body could not be parsed.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.data

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetMobileNumberResponse {
    data class Success(val onboardingState: OnboardingState) : SetMobileNumberResponse()

    data class ServerError(val fallbackMessage: String?) : SetMobileNumberResponse()

    object NoInternet : SetMobileNumberResponse()

    object DuplicateNumber : SetMobileNumberResponse()

    object InvalidNumber : SetMobileNumberResponse()
}

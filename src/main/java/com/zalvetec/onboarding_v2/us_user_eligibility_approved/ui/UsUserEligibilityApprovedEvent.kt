/*
 * One-shot events the eligibility-approved view model sends: Next carries the updated onboarding
 * state, while NoInternet and ServerError report failures, ServerError with a nullable message.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_approved.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class UsUserEligibilityApprovedEvent : UIEvent() {

    data class Next(val onboardingState: OnboardingState) : UsUserEligibilityApprovedEvent()

    object NoInternet : UsUserEligibilityApprovedEvent()

    data class ServerError(val fallbackMessage: String?) : UsUserEligibilityApprovedEvent()
}

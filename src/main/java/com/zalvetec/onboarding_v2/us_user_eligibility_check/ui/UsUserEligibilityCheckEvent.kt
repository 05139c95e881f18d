/*
 * One-off events the eligibility view model sends: proceed with a new onboarding state, or report
 * a network or server failure.
 */
package com.zalvetec.onboarding_v2.us_user_eligibility_check.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class UsUserEligibilityCheckEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : UsUserEligibilityCheckEvent()
    object NoInternet : UsUserEligibilityCheckEvent()
    data class ServerError(val fallbackMessage: String?) : UsUserEligibilityCheckEvent()
}

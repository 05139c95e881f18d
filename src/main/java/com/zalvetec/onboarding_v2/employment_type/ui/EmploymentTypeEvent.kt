/*
 * One-off UI events for the employment type screen: a server error with an optional fallback
 * message, no connectivity, or moving on with the new onboarding state.
 */
package com.zalvetec.onboarding_v2.employment_type.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class EmploymentTypeEvent : UIEvent() {
    data class ServerError(val fallbackMessage: String?) : EmploymentTypeEvent()
    object NoInternet : EmploymentTypeEvent()
    data class Next(val onboardingState: OnboardingState) : EmploymentTypeEvent()
}

/*
 * View events for the plan summary screen; being sealed, a when over them can be exhaustive.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.presenter.ViewEvent

sealed class PlanSummaryOnboardingEvent: ViewEvent() {
    /**
     * Carries the onboarding state that navigation should move to.
     */
    data class NavigateNext(val onboardingState: OnboardingState): PlanSummaryOnboardingEvent()
}

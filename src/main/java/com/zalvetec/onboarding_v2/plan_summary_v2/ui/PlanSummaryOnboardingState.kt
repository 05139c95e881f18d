/*
 * Screen states for the onboarding plan summary: Loading during the next-step request, Loaded when
 * idle, and Error carrying message resources plus the selection the request used.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.ui

import androidx.annotation.StringRes
import com.zalvetec.presenter.ViewState
import com.zalvetec.subscription.planSummary.ui.PlanSummaryNavigationEvent

public sealed class PlanSummaryOnboardingState : ViewState() {

    public data object Loading : PlanSummaryOnboardingState()

    public data object Loaded : PlanSummaryOnboardingState()

    /**
     * title and message are Android string resource IDs, and requestNavigateNext holds the
     * product, design, plan and funding source of the failed request.
     */
    public data class Error(
        @StringRes public val title: Int,
        @StringRes public val message: Int,
        public val requestNavigateNext: PlanSummaryNavigationEvent.RequestNavigateNext
    ) : PlanSummaryOnboardingState()
}

/*
 * States the plan summary view model emits; as UIState subclasses they reach the fragment through
 * onStates, which renders Content, shows a dialog for OrderSucceeded and hands NavigateToNextStep
 * to the host.
 */
package com.zalvetec.onboarding_v2.plan_summary.presentation

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIState

sealed class PlanSummaryState : UIState() {

    data class Content(
        val planInfo: PlanInfo,
        val shippingAddress: String,
    ) : PlanSummaryState()

    data class OrderSucceeded(
        val onboardingState: OnboardingState,
        val planName: String,
    ) : PlanSummaryState()

    data class NavigateToNextStep(val onboardingState: OnboardingState) : PlanSummaryState()
}

/*
 * User actions and lifecycle signals that the fragment passes to the view model through onAction.
 */
package com.zalvetec.onboarding_v2.plan_summary.presentation

sealed class PlanSummaryIntent {
    object OrderCurveCard : PlanSummaryIntent()
    object WelcomeMessageAcknowledged : PlanSummaryIntent()
    object TrackScreenView : PlanSummaryIntent()
}

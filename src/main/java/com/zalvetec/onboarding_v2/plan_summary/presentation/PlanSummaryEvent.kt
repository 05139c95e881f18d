/*
 * Uniflow UI events for the plan summary; GenericError carries its message and action text as
 * Ints.
 */
package com.zalvetec.onboarding_v2.plan_summary.presentation

import io.uniflow.core.flow.data.UIEvent

sealed class PlanSummaryEvent : UIEvent() {
    data class GenericError(val message: Int, val actionText: Int) : PlanSummaryEvent()
}

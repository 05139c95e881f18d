/*
 * Models the three outcomes of asking for the step after plan summary: the mapped onboarding
 * state, a server failure, or no connectivity.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class GetPlanSummaryNextStepResult {
    data class Success(val details: OnboardingState) : GetPlanSummaryNextStepResult()
    data object ServerError : GetPlanSummaryNextStepResult()
    data object NoInternet : GetPlanSummaryNextStepResult()
}

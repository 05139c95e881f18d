/*
 * Outcomes of fetching the next onboarding step: server error, no connection, or success carrying
 * the resulting OnboardingState.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_intro.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class GetProductSelectorIntroNextStepResult {
    data object ServerError : GetProductSelectorIntroNextStepResult()
    data object NoInternet : GetProductSelectorIntroNextStepResult()
    data class Success(val details: OnboardingState) : GetProductSelectorIntroNextStepResult()
}

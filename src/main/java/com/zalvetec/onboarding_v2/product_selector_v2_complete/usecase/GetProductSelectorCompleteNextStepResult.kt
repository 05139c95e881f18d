/*
 * Result of asking for the step after the completed product selector: either the next onboarding
 * state or one of two failure kinds.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class GetProductSelectorCompleteNextStepResult {
    data class Success(
        val details: OnboardingState
    ) : GetProductSelectorCompleteNextStepResult()

    data object NoInternet : GetProductSelectorCompleteNextStepResult()
    data object ServerError : GetProductSelectorCompleteNextStepResult()
}

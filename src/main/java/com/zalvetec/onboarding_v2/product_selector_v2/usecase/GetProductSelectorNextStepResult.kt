/*
 * The outcomes of the product selector next-step request: a mapped onboarding state on success, or
 * one of two failure kinds.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

internal sealed class GetProductSelectorNextStepResult {
    data class Success(
        val details: OnboardingState,
    ) : GetProductSelectorNextStepResult()

    data object NoInternet : GetProductSelectorNextStepResult()

    data object ServerError : GetProductSelectorNextStepResult()
}

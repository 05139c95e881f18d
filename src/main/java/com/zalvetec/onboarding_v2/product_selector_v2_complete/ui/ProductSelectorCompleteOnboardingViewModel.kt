/*
 * Drives the product selector completion screen. Init shows the loaded state, and both the
 * navigate button and retry fetch the next onboarding step through the use case. A failure becomes
 * an error state, while success is sent as a one-off navigation event.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.product_selector_v2_complete.usecase.GetProductSelectorCompleteNextStepResult
import com.zalvetec.onboarding_v2.product_selector_v2_complete.usecase.GetProductSelectorCompleteNextStepUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

public class ProductSelectorCompleteOnboardingViewModel(
    private val getProductSelectorCompleteNextStepUseCase: GetProductSelectorCompleteNextStepUseCase
) : UnidirectionalViewPresenter() {

    public fun init(): Unit = action {
        setState(ProductSelectorCompleteOnboardingState.Loaded)
    }

    public fun onNavigateButtonClicked(step: OnboardingStep.ProductSelectorComplete): Unit = action {
        getNextStep(step)
    }

    /**
     * Takes the same path as the button, so a retry repeats the full request with the given step.
     */
    public fun onRetry(step: OnboardingStep.ProductSelectorComplete): Unit = action {
        getNextStep(step)
    }

    private suspend fun getNextStep(step: OnboardingStep.ProductSelectorComplete) {
        setState(ProductSelectorCompleteOnboardingState.Loading)
        // The journey is always ONBOARDING here; only the step varies between calls.
        when (val result = getProductSelectorCompleteNextStepUseCase(step = step, journey = Journey.ONBOARDING)) {
            // No-internet and server errors share one generic message, so the user cannot tell
            // them apart.
            GetProductSelectorCompleteNextStepResult.NoInternet,
            GetProductSelectorCompleteNextStepResult.ServerError -> {
                setState(
                    ProductSelectorCompleteOnboardingState.Error(
                        title = R.string.generic_error_title,
                        message = R.string.error_generic_message
                    )
                )
            }
            is GetProductSelectorCompleteNextStepResult.Success -> {
                // Success leaves the state at Loading and sends the result's details in a
                // navigation event.
                sendEvent(ProductSelectorCompleteOnboardingEvent.NavigateNext(result.details))
            }
        }
    }
}

/*
 * Drives the product selector intro screen. init sets Loaded, and the navigate button and retry
 * both run the same next-step lookup for the step passed in. The lookup sets Loading, asks the use
 * case for the step after this one in the onboarding journey, then either sends a NavigateNext
 * event with the returned details or sets an Error state.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_intro.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.product_selector_v2_intro.usecase.GetProductSelectorIntroNextStepResult
import com.zalvetec.onboarding_v2.product_selector_v2_intro.usecase.GetProductSelectorIntroNextStepUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class ProductSelectorIntroOnboardingViewModel(
    private val getProductSelectorIntroNextStepUseCase: GetProductSelectorIntroNextStepUseCase
) : UnidirectionalViewPresenter() {

    fun init() {
        action {
            setState(ProductSelectorIntroOnboardingState.Loaded)
        }
    }

    private suspend fun getNextStep(currentStep: OnboardingStep.ProductSelectorIntro) {
        // Loading is set before the request. Success sends an event and sets no new state here, so
        // the state stays Loading after navigation.
        setState(ProductSelectorIntroOnboardingState.Loading)
        val result = getProductSelectorIntroNextStepUseCase(currentStep, Journey.ONBOARDING)
        when (result) {
            is GetProductSelectorIntroNextStepResult.Success -> sendEvent(
                ProductSelectorIntroOnboardingEvent.NavigateNext(
                    result.details
                )
            )

            // NoInternet and ServerError are not told apart; both show the same generic title and
            // message.
            GetProductSelectorIntroNextStepResult.NoInternet, GetProductSelectorIntroNextStepResult.ServerError -> setState(
                ProductSelectorIntroOnboardingState.Error(
                    title = R.string.generic_error_title,
                    message = R.string.error_generic_message
                )
            )
        }
    }

    fun onNavigateButtonClicked(step: OnboardingStep.ProductSelectorIntro) {
        action {
            getNextStep(step)
        }
    }

    /**
     * Retry repeats the whole lookup, so the caller has to pass the step again.
     */
    fun onRetry(step: OnboardingStep.ProductSelectorIntro) {
        action {
            getNextStep(step)
        }
    }
}

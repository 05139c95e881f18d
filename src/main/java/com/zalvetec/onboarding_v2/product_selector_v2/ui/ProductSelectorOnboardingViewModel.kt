/*
 * Drives the onboarding product selector screen. init marks the screen Loaded, and next submits
 * the chosen product, design, plan and card option through the next-step use case, always under
 * the ONBOARDING journey. A success goes out as a one-off navigation event carrying the mapped
 * onboarding state. No-internet and server failures become a persistent Error state instead.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.product_selector_v2.usecase.GetProductSelectorNextStepResult
import com.zalvetec.onboarding_v2.product_selector_v2.usecase.GetProductSelectorNextStepUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorNavigationEvent

internal class ProductSelectorOnboardingViewModel(
    private val getProductSelectorNextStepUseCase: GetProductSelectorNextStepUseCase,
) : UnidirectionalViewPresenter() {

    fun init() {
        action {
            setState(ProductSelectorOnboardingState.Loaded)
        }
    }

    fun next(
        step: OnboardingStep.ProductSelector,
        productId: String,
        designId: String,
        planId: String,
        hasOptedOutOfPhysicalCard: Boolean,
    ) {
        action {
            // Loading is set before the suspending call so the view shows the pending request; the
            // success branch never resets it, so the state stays Loading while the navigation
            // event is handled.
            setState(ProductSelectorOnboardingState.Loading)
            val result =
                getProductSelectorNextStepUseCase.invoke(
                    step = step,
                    journey = Journey.ONBOARDING,
                    productId = productId,
                    designId = designId,
                    planId = planId,
                    hasOptedOutOfPhysicalCard = hasOptedOutOfPhysicalCard,
                )
            // The when covers every subtype of the sealed result, so a new result type will not
            // compile until it gets a branch here.
            when (result) {
                is GetProductSelectorNextStepResult.Success -> {
                    // The event is sent instead of a state change because navigation is a one-off
                    // action that should not be replayed like a state.
                    sendEvent(ProductSelectorOnboardingEvent.NavigateNext(result.details))
                }

                // Both failures share one generic title and message. The Error state rebuilds the
                // original arguments as a NavigateNext event, so productId "p1", planId "m1" and
                // hasOptedOutOfPhysicalCard true reach the screen unchanged.
                GetProductSelectorNextStepResult.NoInternet,
                GetProductSelectorNextStepResult.ServerError,
                    -> {
                    setState(
                        ProductSelectorOnboardingState.Error(
                            title = R.string.generic_error_title,
                            message = R.string.error_generic_message,
                            navigateNext =
                                ProductSelectorNavigationEvent.NavigateNext(
                                    productId = productId,
                                    designId = designId,
                                    planId = planId,
                                    hasOptedOutOfPhysicalCard = hasOptedOutOfPhysicalCard,
                                ),
                        ),
                    )
                }
            }
        }
    }
}

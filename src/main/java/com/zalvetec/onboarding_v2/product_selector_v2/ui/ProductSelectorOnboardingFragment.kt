/*
 * Hosts the product selector as one onboarding step and relays its result to the onboarding flow.
 * The embedded selector is built from the step's payload. When the selector reports NavigateNext
 * on the shared navigation view model, the chosen ids go to
 * ProductSelectorOnboardingViewModel.next together with the current step. That view model's
 * NavigateNext event then hands its onboarding state to changeState. States switch between the
 * loading and content views, and an Error state shows a dialog whose action calls next again.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.ui

import android.os.Bundle
import android.view.View
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.main.model.SelectionType
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorFragment
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorNavigationEvent
import com.zalvetec.subscription.productSelector.main.ui.ProductSelectorNavigationViewModel
import com.zalvetec.subscription.productSelector.model.Origin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProductSelectorOnboardingFragment() : OnboardingStepHostFragment<OnboardingStep.ProductSelector>() {

    /**
     * An Empty payload gives a null preselection, so the selector opens with nothing chosen. A
     * Selection payload passes its product, design, plan and bin type through unchanged.
     */
    override fun getContent(step: OnboardingStep.ProductSelector) = ProductSelectorFragment.newInstance(
        ProductSelectorFragment.Args(
            Origin.ONBOARDING,
            SelectionType.Default,
            when (val payload = step.payload) {
                Payload.ProductSelectorPayload.Empty -> null
                is Payload.ProductSelectorPayload.Selection -> ProductSelectorFragment.Args.Preselection(
                    payload.productId,
                    payload.designId,
                    payload.planId,
                    payload.productBinType
                )
            }
        )
    )


    /**
     * Koin's sharedViewModel resolves this from the host activity, so other fragments in that
     * activity that request it get the same instance.
     */
    private val navigationViewModel: ProductSelectorNavigationViewModel by sharedViewModel()

    private val viewModel: ProductSelectorOnboardingViewModel by sharedViewModel()

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // The collector is tied to the view lifecycle, so events stop being handled once the
            // view is destroyed.
            viewLifecycleOwner.onEventsOfType<ProductSelectorOnboardingEvent>(viewModel) {
                when (it) {
                    is ProductSelectorOnboardingEvent.NavigateNext -> changeState(it.onboardingState)
                }
            }
        }
    }

    private fun listenToNavigationEvents() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<ProductSelectorNavigationEvent>(navigationViewModel) {
                when (it) {
                    is ProductSelectorNavigationEvent.NavigateNext -> viewModel.next(
                        step,
                        it.productId,
                        it.designId,
                        it.planId,
                        it.hasOptedOutOfPhysicalCard
                    )
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<ProductSelectorOnboardingState>(viewModel) { state ->
                val isLoading = state is ProductSelectorOnboardingState.Loading
                // Only Loading hides the content; every other state, Error included, shows the
                // content and hides the loader.
                isLoadingVisible = isLoading
                isContentVisible = !isLoading
                if (state is ProductSelectorOnboardingState.Error) {
                    showErrorDialog(
                        state.title,
                        state.message,
                        {
                            // The Error state carries the selection that failed, so the dialog
                            // action repeats next with the same ids without asking the user again.
                            viewModel.next(
                                step,
                                state.navigateNext.productId,
                                state.navigateNext.designId,
                                state.navigateNext.planId,
                                state.navigateNext.hasOptedOutOfPhysicalCard
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All listeners are registered before viewModel.init so that states and events emitted
        // during init are observed.
        listenToNavigationEvents()

        listenToStates()

        listenToEvents()

        viewModel.init()
    }
}

/*
 * Hosts the product-selector completion screen as an onboarding step by embedding a content
 * fragment built from the step's payload title and message. The content fragment reports
 * navigation through an activity-shared view model. This fragment forwards those reports, with the
 * current step, to its own view model. That view model answers with NavigateNext events, whose
 * onboarding state goes to changeState, or with states that toggle loading and content visibility
 * and can raise a retry dialog. All three listeners are registered before viewModel.init() runs.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.ui

import android.os.Bundle
import android.view.View

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.complete.NavigationEvent
import com.zalvetec.subscription.productSelector.complete.ProductSelectorCompleteFragment
import com.zalvetec.subscription.productSelector.complete.ProductSelectorCompleteNavigationViewModel
import com.zalvetec.subscription.productSelector.model.Origin

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.fragment.app.Fragment

class ProductSelectorCompleteOnboardingFragment :
    OnboardingStepHostFragment<OnboardingStep.ProductSelectorComplete>() {

    // Scoped to the host activity so the embedded content fragment can post navigation events
    private val navigationViewModel: ProductSelectorCompleteNavigationViewModel by sharedViewModel()
    /**
     * Scoped to this fragment, unlike navigationViewModel, so its events and states belong to this
     * step only.
     */
    private val viewModel: ProductSelectorCompleteOnboardingViewModel by viewModel()

    override fun isOverlay(): Boolean = true

    override fun getContent(step: OnboardingStep.ProductSelectorComplete): Fragment =
        ProductSelectorCompleteFragment.newInstance(
            step.payload.title,
            step.payload.message,
            Origin.ONBOARDING,
        )

    private fun listenToEvents() = with(ViewPresenterOfType) {
        viewLifecycleOwner.onEventsOfType<ProductSelectorCompleteOnboardingEvent>(viewModel) { event ->
            when (event) {
                is ProductSelectorCompleteOnboardingEvent.NavigateNext -> changeState(
                    event.onboardingState,
                )
            }
        }
    }

    private fun listenToNavigationEvents() = with(ViewPresenterOfType) {
        viewLifecycleOwner.onEventsOfType<NavigationEvent>(navigationViewModel) { event ->
            when (event) {
                // The click goes through the step view model rather than advancing directly, so
                // the next onboarding state is produced there.
                NavigationEvent.NavigateNext -> viewModel.onNavigateButtonClicked(step)
            }
        }
    }

    private fun listenToStates() = with(ViewPresenterOfType) {
        viewLifecycleOwner.onStatesOfType<ProductSelectorCompleteOnboardingState>(viewModel) { state ->
            val loading = state is ProductSelectorCompleteOnboardingState.Loading
            isLoadingVisible = loading
            isContentVisible = !loading
            if (state is ProductSelectorCompleteOnboardingState.Error) {
                showErrorDialog(state.title, state.message, {
                    // Retry passes the same step back so the view model can repeat its work for
                    // it.
                    viewModel.onRetry(step)
                })
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToNavigationEvents()
        listenToEvents()
        listenToStates()
        // Called last so every listener is registered before the view model starts producing
        // events or states.
        viewModel.init()
    }
}

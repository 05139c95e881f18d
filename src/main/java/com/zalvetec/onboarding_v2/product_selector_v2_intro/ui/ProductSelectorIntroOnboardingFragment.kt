/*
 * Hosts the product selector intro screen as an onboarding step and links its navigation to the
 * onboarding flow. A next event from the shared navigation view model goes, with the current step,
 * to this fragment's view model. That view model's NavigateNext event then supplies the onboarding
 * state passed to changeState. Loading and Error states control what is visible and can raise a
 * retry dialog.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_intro.ui

import android.os.Bundle
import android.view.View

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.intro.NavigationEvent
import com.zalvetec.subscription.productSelector.intro.ProductSelectorIntroFragment
import com.zalvetec.subscription.productSelector.intro.ProductSelectorIntroNavigationViewModel
import com.zalvetec.subscription.productSelector.model.Origin

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ProductSelectorIntroOnboardingFragment :
    OnboardingStepHostFragment<OnboardingStep.ProductSelectorIntro>() {

    private val viewModel by viewModel<ProductSelectorIntroOnboardingViewModel>()
    /**
     * Koin's sharedViewModel scopes this to the activity, so other fragments in it can emit the
     * navigation events observed here.
     */
    private val navigationViewModel by sharedViewModel<ProductSelectorIntroNavigationViewModel>()

    /**
     * Copies the step payload fields one to one into the intro screen params, and fixes the origin
     * to ONBOARDING for every step.
     */
    override fun getContent(
        step: OnboardingStep.ProductSelectorIntro,
    ): ProductSelectorIntroFragment = ProductSelectorIntroFragment.newInstance(
        ProductSelectorIntroFragment.Params(
            origin = Origin.ONBOARDING,
            title = step.payload.title,
            caption = step.payload.caption,
            imgUrl = step.payload.imageUrl,
            ctaText = step.payload.cta,
        ),
    )

    // region Events
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToNavigationEvents()
        listenToEvents()
        listenToStates()
        // Observers are registered before init, so any state or event that init produces meets a
        // subscriber that is already active.
        viewModel.init()
    }

    private fun listenToNavigationEvents() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<NavigationEvent>(navigationViewModel) { event ->
                when (event) {
                    // Forwards the click with the current step; the screen advances only when the
                    // view model answers with its own NavigateNext event.
                    NavigationEvent.NavigateNext -> viewModel.onNavigateButtonClicked(step)
                }
            }
        }
    }

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onEventsOfType<ProductSelectorIntroOnboardingEvent>(viewModel) { event ->
                when (event) {
                    is ProductSelectorIntroOnboardingEvent.NavigateNext ->
                        this@ProductSelectorIntroOnboardingFragment.changeState(event.onboardingState)
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            viewLifecycleOwner.onStatesOfType<ProductSelectorIntroOnboardingState>(viewModel) { state ->
                isLoadingVisible = state is ProductSelectorIntroOnboardingState.Loading
                // Content and loader never show together; every non-Loading state, Error included,
                // shows the content.
                isContentVisible = state !is ProductSelectorIntroOnboardingState.Loading

                if (state is ProductSelectorIntroOnboardingState.Error) {
                    // Retry hands the view model the same step this fragment hosts.
                    showErrorDialog(
                        state.title,
                        state.message,
                        {
                            // Action to retry to load
                            viewModel.onRetry(step)
                        },
                    )
                }
            }
        }
    }
    // endregion
}

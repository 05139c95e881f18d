package com.zalvetec.onboarding_v2.add_funding_source_intro_v9.ui

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddCardMode
import android.os.Bundle
import android.view.View
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.common.host.OnboardingStepHostFragment
import com.zalvetec.presenter.ext.ViewPresenterOfType
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddFundingSourceIntroFragment
import com.zalvetec.subscription.productSelector.fundingsourceintro.AddFundingSourceIntroNavigationViewModel
import com.zalvetec.subscription.productSelector.fundingsourceintro.NavigationEvent
import com.zalvetec.subscription.productSelector.model.Origin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddFundingSourceIntroOnboardingFragment :
    OnboardingStepHostFragment<OnboardingStep.AddFundingSourceIntro>() {

    /**
     * Activity-scoped, so other fragments of the same activity get this instance; the add-card
     * mode from the step payload applies only when Koin first creates it.
     */
    private val navigationViewModel by sharedViewModel<AddFundingSourceIntroNavigationViewModel> {
        parametersOf(step.payload.addCardMode.toAddCardMode())
    }

    internal val onboardingViewModel by viewModel<AddFundingSourceIntroOnboardingViewModel>()

    /**
     * Registered as a property so it exists before the fragment is started. The result is ignored:
     * any outcome of the add-card journey, including cancelling, moves on to the next step.
     */
    private val addCardLauncher = registerForActivityResult(
        OnboardingActivityContract.activityResultContract,
    ) {
        navigationViewModel.navigateNext()
    }

    override fun getContent(step: OnboardingStep.AddFundingSourceIntro): AddFundingSourceIntroFragment =
        AddFundingSourceIntroFragment.newInstance(
            params = AddFundingSourceIntroFragment.Params(
                origin = Origin.ONBOARDING,
                imageUrl = step.payload.imageUrl,
                title = step.payload.title,
                caption = step.payload.caption,
                paymentMethods = step.payload.additionalPaymentMethods.toAvailablePaymentMethods(),
            )
        )

    private fun listenToEvents() {
        with(ViewPresenterOfType) {
            // Subscriptions follow viewLifecycleOwner, so they are dropped with the view and made
            // again in onViewCreated.
            onboardingViewModel.onEventsOfType<AddFundingSourceIntroOnboardingEvent>(viewLifecycleOwner) { event ->
                when (event) {
                    is AddFundingSourceIntroOnboardingEvent.NavigateNext -> changeState(event.onboardingState)
                }
            }
        }
    }

    private fun listenToNavigationEvents() {
        with(ViewPresenterOfType) {
            // NavigateNext asks the onboarding view model to advance. AddCard starts the
            // add-funding-card journey, whose return comes back through addCardLauncher.
            navigationViewModel.onEventsOfType<NavigationEvent>(viewLifecycleOwner) { event ->
                when (event) {
                    is NavigationEvent.NavigateNext -> onboardingViewModel.next(step)
                    is NavigationEvent.AddCard -> addCardLauncher.launch(
                        OnboardingActivityContract.Params(
                            origin = event.origin,
                            operationType = OnboardingActivityContract.OperationType.User,
                            currentJourney = Journey.ADD_FUNDING_CARD,
                        )
                    )
                }
            }
        }
    }

    private fun listenToStates() {
        with(ViewPresenterOfType) {
            onboardingViewModel.onStatesOfType<AddFundingSourceIntroOnboardingState>(viewLifecycleOwner) { state ->
                val isLoading = state is AddFundingSourceIntroOnboardingState.Loading
                // The loader and the content are never visible together; Error keeps the content
                // shown under the dialog.
                setLoadingVisible(isLoading)
                setContentVisible(!isLoading)
                if (state is AddFundingSourceIntroOnboardingState.Error) {
                    showErrorDialog(state.title, state.message, {
                        // The dialog action retries the same step rather than skipping it.
                        onboardingViewModel.next(step)
                    })
                }
            }
        }
    }

    // Keeps only enabled methods; any name other than "paypal" maps to UNKNOWN.
    private fun List<Payload.AddFundingSourceIntroPayload.AdditionalPaymentMethod>.toAvailablePaymentMethods(): List<AddFundingSourceIntroFragment.AvailablePaymentMethods> {
        return filter { it.isEnabled }.map {
            when (it.name) {
                "paypal" -> AddFundingSourceIntroFragment.AvailablePaymentMethods.PAYPAL
                else -> AddFundingSourceIntroFragment.AvailablePaymentMethods.UNKNOWN
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToNavigationEvents()
        listenToEvents()
        listenToStates()
    }
}

/**
 * Exhaustive when with no else: a new payload mode fails to compile until it is mapped here.
 */
private fun Payload.AddFundingSourceIntroPayload.AddCardMode.toAddCardMode() = when (this) {
    Payload.AddFundingSourceIntroPayload.AddCardMode.UseOnboarding -> AddCardMode.UseOnboarding
    Payload.AddFundingSourceIntroPayload.AddCardMode.OpenAddFundingCardJourney -> AddCardMode.OpenAddFundingCardJourney
}

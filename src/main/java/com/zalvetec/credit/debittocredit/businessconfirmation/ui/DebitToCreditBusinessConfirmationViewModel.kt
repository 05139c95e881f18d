/*
 * Turns user intents into state updates, analytics events and one-shot navigation events. The
 * screen-view event is tracked when the view model is created. Picking an option stores it and
 * enables the call-to-action. Continue then reads the current state, tracks the chosen purpose,
 * and sends either onboarding or rejected navigation.
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditWaitlistEvents
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationEvent.NavigateToOnboarding
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationEvent.NavigateToRejected
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationIntent.Continue
import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationIntent.SelectedOptionChanged
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import com.zalvetec.presenter.UnidirectionalViewPresenter

class DebitToCreditBusinessConfirmationViewModel(
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter(
    defaultState = DebitToCreditBusinessConfirmationState(),
) {

    /**
     * This runs once for each view model instance, so the screen event fires once per instance and
     * not on each state change.
     */
    init {
        trackEvent(CreditWaitlistEvents.creditWaitlistBusinessPurposeScreen)
    }

    fun onAction(intent: DebitToCreditBusinessConfirmationIntent) {
        when (intent) {
            Continue -> navigateToOnboarding()
            is SelectedOptionChanged -> onSelectedOptionChanged(intent.selectedOption)
        }
    }

    private fun navigateToOnboarding() {
        // The block receives the current state as its receiver, so the decision uses whatever
        // option was last stored.
        actionOn<DebitToCreditBusinessConfirmationState> { val viewState = this
            // Only Yes leads to onboarding; No and a null option, for example Continue sent before
            // any pick, both go to the rejected branch.
            if (viewState.selectedOption == BusinessConfirmationOption.Yes) {
                trackEvent(CreditWaitlistEvents.creditWaitlistBusinessPurposeOption(CreditWaitlistEvents.BusinessPurpose.BUSINESS.toString()))
                sendEvent(NavigateToOnboarding)
            } else {
                trackEvent(CreditWaitlistEvents.creditWaitlistBusinessPurposeOption(CreditWaitlistEvents.BusinessPurpose.PERSONAL.toString()))
                sendEvent(
                    NavigateToRejected(CreditBinInvalidType.INVALID_EMPLOYMENT)
                )
            }
            // The tap event is tracked after the purpose event and the navigation event in both
            // branches.
            trackEvent(CreditWaitlistEvents.creditWaitlistBusinessPurposeCta)
        }
    }

    private fun onSelectedOptionChanged(
        selectedOption: BusinessConfirmationOption,
    ) {
        action {
            // The whole state is replaced. Once any option has been picked, isCtaEnabled stays
            // true, because no path here sets it back to false.
            setState(
                DebitToCreditBusinessConfirmationState(
                    selectedOption = selectedOption,
                    isCtaEnabled = true,
                )
            )
        }
    }

}

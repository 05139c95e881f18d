/*
 * Maps the user's credit state and onboarding results to one-off navigation events for the credit
 * flow. The view sends intents to onAction, which passes each to a private handler. Init looks up
 * the state through GetFlexStateUseCase and sends one destination, wrapped in show and hide
 * loading events. The credit bins and Faafs finish handlers also clear the swipe hint before
 * navigating.
 */
package com.zalvetec.credit.navigationactivity.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.presenter.ViewState

internal class CreditNavigationViewModel(
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val applicationPreferences: ApplicationPreferences
) : UnidirectionalViewPresenter() {

    fun onAction(intent: CreditNavigationIntent) {
        action {
            when (intent) {
                CreditNavigationIntent.Init -> fetchCreditState()
                CreditNavigationIntent.OnboardingFinished -> onCreditOnboardingFinished()
                is CreditNavigationIntent.OnCreditBinsOnboardingFinished -> onCreditBinsOnboardingFinished(intent.success)
                CreditNavigationIntent.OnFaafsOnboardingFinished -> onFaafsOnboardingFinished()
            }
        }
    }

    private fun fetchCreditState() {
        action {
            sendEvent(CreditNavigationEvent.ShowLoading)

            // Branches are tried top to bottom and only the first match runs, so the Faafs and
            // FaafsCreditBins cases must stay above the generic Onboarding, Rejected and
            // UnderReview checks and the catch-all below; for example, Faafs.Waitlist yields
            // OpenInactiveFlexHome, not OpenFlexHome.
            when (val state = getFlexStateUseCase()) {
                is FlexUserState.Flex -> {
                    if (state.shouldShowTermsAndConditions) {
                        sendEvent(CreditNavigationEvent.OpenFlexAccountTermsAndConditions)
                    } else {
                        sendEvent(CreditNavigationEvent.OpenIBLCredit)
                    }
                }
                is FlexUserState.FaafsCreditBins.Onboarding -> sendEvent(CreditNavigationEvent.OpenCreditBinsOnboarding)
                is FlexUserState.Faafs.Onboarding -> sendEvent(CreditNavigationEvent.OpenFaafsOnboarding)
                is FlexUserState.Onboarding -> sendEvent(CreditNavigationEvent.OpenIBLCreditOnboarding)
                is FlexUserState.Faafs.Rejected, is FlexUserState.FaafsCreditBins.Rejected ->
                    sendEvent(CreditNavigationEvent.OpenInactiveFlexHome)
                is FlexUserState.Rejected -> sendEvent(CreditNavigationEvent.OpenIBLCreditRejected)
                is FlexUserState.Faafs.UnderReview, is FlexUserState.FaafsCreditBins.UnderReview ->
                    sendEvent(CreditNavigationEvent.OpenInactiveFlexHome)
                is FlexUserState.UnderReview -> sendEvent(CreditNavigationEvent.OpenIBLCreditUnderReview)
                is FlexUserState.Faafs.Waitlist, is FlexUserState.FaafsCreditBins.Waitlist ->
                    sendEvent(CreditNavigationEvent.OpenInactiveFlexHome)
                is FlexUserState.FaafsCreditBins, is FlexUserState.Faafs ->
                    sendEvent(CreditNavigationEvent.OpenFlexHome)
                // A user with no flex state leaves the credit flow instead of opening any screen.
                FlexUserState.None -> {
                    sendEvent(CreditNavigationEvent.GoBack)
                    LOG.i("Not a flex user")
                }
            }

            // Sent after every branch, GoBack included, so the loader shown above is dismissed
            // once a destination is chosen.
            sendEvent(CreditNavigationEvent.HideLoading)
        }
    }

    private fun onCreditBinsOnboardingFinished(success: Boolean) {
        action {
            // The hint is cleared whatever the outcome; only the destination depends on success.
            applicationPreferences.clearSwipeHint()
            if (success) {
                sendEvent(CreditNavigationEvent.OpenFlexHome)
            } else {
                sendEvent(CreditNavigationEvent.NavigateToWallet)
            }
        }
    }

    private fun onCreditOnboardingFinished() {
        action {
            // Classic credit onboarding continues to application processing with no preference
            // change.
            sendEvent(CreditNavigationEvent.OpenIBLCreditOnboardingProcessApplication)
        }
    }

    private fun onFaafsOnboardingFinished() {
        action {
            applicationPreferences.clearSwipeHint()
            sendEvent(CreditNavigationEvent.NavigateToWallet)
        }
    }
}

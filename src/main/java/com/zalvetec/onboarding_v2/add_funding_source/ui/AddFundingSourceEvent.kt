/*
 * Defines the closed set of one-shot UI events for adding a funding source, built on uniflow's
 * UIEvent. Because the class is sealed, a when over these events can be exhaustive. Events without
 * data are objects, while dialogs, links and navigation carry the values the receiver needs.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_v2.common.model.Address

import io.uniflow.core.flow.data.UIEvent

sealed class AddFundingSourceEvent : UIEvent() {

    data class Next(val onboardingState: OnboardingState) : AddFundingSourceEvent()

    data class ShowRetrySendToOnboardingDialog(
        val fallbackMessage: String?
    ) : AddFundingSourceEvent()

    /**
     * positiveAction is always required, but negativeAction may be null, so the receiver must
     * handle a dialog with a single action.
     */
    data class ShowErrorDialog(
        val title: Int,
        val message: Int,
        val positiveAction: Action,
        val negativeAction: Action?
    ) : AddFundingSourceEvent() {
        /**
         * The actions are sealed data objects, so handlers can branch on them exhaustively and
         * compare them by equality.
         */
        sealed interface Action {
            data object OkayStop : Action
            data object OkayContinue : Action
            data object ContactSupport : Action
            data object TryDifferentCard : Action
        }
    }

    data class OpenDisclaimerLink(val url: String) : AddFundingSourceEvent()
    data object CurrencyNotSupported : AddFundingSourceEvent()
    data object NoInternet : AddFundingSourceEvent()
    data object CommercialCardRestricted : AddFundingSourceEvent()
    data object LimitsReached : AddFundingSourceEvent()

    /**
     * address may be null, so the receiver must handle having no Address to pass on.
     */
    data class GoToSelectBillingAddress(
        val journey: Journey,
        val origin: OnboardingActivityContract.Origin,
        val address: Address?
    ) : AddFundingSourceEvent()

    data object OpenCardScanner : AddFundingSourceEvent()
}

/*
 * Defines a closed set of UIState subtypes for choosing a payment card, so an exhaustive when over
 * SelectCardState must handle all four cases.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.ui

import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.domain.Card
import com.zalvetec.upgradesubscription.domain.CardPaymentError
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails
import io.uniflow.core.flow.data.UIState

sealed class SelectCardState : UIState() {
    /**
     * Keeps params and selectedSubscriptionDetails alongside the title and message Ints, as the
     * other data-carrying states do.
     */
    data class SelectCardError(
        val title: Int,
        val message: Int,
        val params: UpgradeSubscriptionPlanActivityContract.Params,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails,
    ) : SelectCardState()

    /**
     * Holds no fields, and as a data object every Loading reference compares equal.
     */
    data object Loading : SelectCardState()
    data class AddFundingCard(
        val params: UpgradeSubscriptionPlanActivityContract.Params,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails,
    ) : SelectCardState()

    /**
     * cardCharged and cardPaymentError default to null and hasMoreCards to false, but
     * isDeclineReasonExpanded has no default and must always be passed.
     */
    data class SelectCard(
        val params: UpgradeSubscriptionPlanActivityContract.Params,
        val cards: List<Card>,
        val cardCharged: Card? = null,
        val isDeclineReasonExpanded: Boolean,
        val cardPaymentError: CardPaymentError? = null,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails,
        val hasMoreCards: Boolean = false,
    ) : SelectCardState()
}

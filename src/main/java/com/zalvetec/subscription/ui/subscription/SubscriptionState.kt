/*
 * Defines the persistent screen states for subscription payment as Uniflow UIState subclasses. The
 * screen is either adding a card, choosing from saved cards, or showing a load error with retry
 * text.
 */
package com.zalvetec.subscription.ui.subscription

import androidx.annotation.StringRes
import com.zalvetec.subscription.domain.card.CardModel
import com.zalvetec.subscription.domain.card.CardPaymentError
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import io.uniflow.core.flow.data.UIState

sealed class SubscriptionState : UIState() {
    data class AddCard(
        val selectedSubscriptionDetails: SelectedSubscriptionDetails
    ) : SubscriptionState()

    /**
     * The charged card and payment error default to null, so a plain card list needs only cards,
     * the expansion flag and the plan.
     */
    data class SelectCard(
        val cards: List<CardModel>,
        val cardCharged: CardModel? = null,
        val isDeclineReasonExpanded: Boolean,
        val cardPaymentError: CardPaymentError? = null,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails
    ) : SubscriptionState()

    /**
     * All three texts are string resource ids; the plan is nullable here, unlike in the other two
     * states.
     */
    data class SelectCardError(
        @StringRes val errorTitle: Int,
        @StringRes val errorBody: Int,
        @StringRes val retryText: Int,
        val selectedPlan: SelectedSubscriptionDetails?
    ) : SubscriptionState()
}

/*
 * Describes the one-off UI events the subscription screen emits through Uniflow's UIEvent: a
 * loading signal, a toast, a success signal, and two navigations. One opens card entry with the
 * billing address, name and chosen plan, and the other opens CVV entry for a chosen card.
 */
package com.zalvetec.subscription.ui.subscription

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.common.Address
import com.zalvetec.subscription.domain.card.CardModel
import com.zalvetec.subscription_data.domain.SelectedSubscriptionDetails
import io.uniflow.core.flow.data.UIEvent

sealed class SubscriptionEvent : UIEvent() {
    object Loading : SubscriptionEvent()
    /**
     * Holds a string resource id rather than literal text, so the receiver must resolve it against
     * resources.
     */
    data class Toast(@StringRes val title: Int) : SubscriptionEvent()
    object Success : SubscriptionEvent()
    data class OpenAddCard(
        val address: Address,
        val firstName: String,
        val lastName: String,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails
    ) : SubscriptionEvent()

    /**
     * Carries the chosen card and plan plus two boolean flags as passed by the sender.
     */
    data class OpenCvv(
        val selectedCardModel: CardModel,
        val hasPaymentError: Boolean,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails,
        val hasMoreCards: Boolean,
    ) : SubscriptionEvent()
}

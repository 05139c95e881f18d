/*
 * Defines the one-shot UI events of the card selection screen: OpenCvv carries the launch params,
 * the selected card, the subscription details and whether more cards exist, while OpenAddCard
 * carries no data.
 */
package com.zalvetec.upgradesubscription.ui.card_selection.ui

import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.domain.Card
import com.zalvetec.upgradesubscription.domain.SelectedSubscriptionDetails

import io.uniflow.core.flow.data.UIEvent

sealed class SelectCardEvent : UIEvent() {
    data class OpenCvv(
        val params: UpgradeSubscriptionPlanActivityContract.Params,
        val hasMoreCards: Boolean,
        val selectedCardModel: Card,
        val selectedSubscriptionDetails: SelectedSubscriptionDetails
    ) : SelectCardEvent()

    data object OpenAddCard : SelectCardEvent()
}

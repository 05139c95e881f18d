/*
 * Defines the closed set of events the card selection screen can send. Objects are signals that
 * carry no data, while CardSelected carries the chosen tier, design, delivery details and
 * virtual-only choice.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.ui

import com.zalvetec.navigation.curvecard.cardselector.CardSelectorActivityContract

sealed class CurveCardSelectionIntent {

    object Init : CurveCardSelectionIntent()

    object CardNotSelected : CurveCardSelectionIntent()

    /**
     * As a data class, two CardSelected values with equal fields compare equal.
     */
    data class CardSelected(
        val tier: Int,
        val design: String,
        val deliveryData: CardSelectorActivityContract.DeliveryData,
        val optedForVirtualOnly: Boolean
    ) : CurveCardSelectionIntent()

    object UpgradeTierSelected : CurveCardSelectionIntent()

    object UpgradeTierUnavailable : CurveCardSelectionIntent()

    object VirtualCardSuccessAcknowledged : CurveCardSelectionIntent()
}

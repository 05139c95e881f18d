/*
 * UI events the selection activity reacts to: a loading signal, three failure kinds each shown as
 * a dialog, and NavigateToAmount, which carries the origin card and the chosen destination card to
 * the amount screen.
 */
package com.zalvetec.select_transfer_card.ui

import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import com.zalvetec.select_transfer_card.domain.models.ValidCard
import io.uniflow.core.flow.data.UIEvent

sealed class SelectTransferCardEvent : UIEvent() {
    object Loading : SelectTransferCardEvent()

    object ServerError : SelectTransferCardEvent()

    object NoInternet : SelectTransferCardEvent()

    object NoValidCards : SelectTransferCardEvent()

    data class NavigateToAmount(
        val originCard: TransferAmountCard,
        val destinationCard: ValidCard
    ) : SelectTransferCardEvent()
}

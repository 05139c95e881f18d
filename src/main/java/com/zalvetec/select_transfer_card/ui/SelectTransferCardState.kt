/*
 * The screen's only state: valid and invalid card lists, both typed as ValidCard, plus the origin
 * card those lists were loaded for.
 */
package com.zalvetec.select_transfer_card.ui

import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard
import com.zalvetec.select_transfer_card.domain.models.ValidCard
import io.uniflow.core.flow.data.UIState

sealed class SelectTransferCardState : UIState() {

    data class PopulateCardsLists(
        val validCardsList: List<ValidCard>,
        val invalidCardsList: List<ValidCard>,
        val originTransferCard: TransferAmountCard
    ) : SelectTransferCardState()
}

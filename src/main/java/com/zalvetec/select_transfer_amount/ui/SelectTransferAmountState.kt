/*
 * Holds the origin card and whether the typed transfer amount currently passes validation.
 */
package com.zalvetec.select_transfer_amount.ui

import com.zalvetec.select_transfer_card.domain.models.TransferAmountCard

import io.uniflow.core.flow.data.UIState

internal data class SelectTransferAmountState(
    val originCard: TransferAmountCard,
    val insertedAmountIsValid: Boolean
) : UIState()

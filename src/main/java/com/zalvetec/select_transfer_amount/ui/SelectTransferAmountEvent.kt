/*
 * Defines the two one-off events that switch the transfer screen's confirm button on or off.
 */
package com.zalvetec.select_transfer_amount.ui

import io.uniflow.core.flow.data.UIEvent

sealed class SelectTransferAmountEvent : UIEvent() {
    object EnableConfirmButton : SelectTransferAmountEvent()
    object DisableConfirmButton : SelectTransferAmountEvent()
}

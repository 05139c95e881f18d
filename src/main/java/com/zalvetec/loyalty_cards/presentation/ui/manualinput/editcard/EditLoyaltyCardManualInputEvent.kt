/*
 * Sealed UIEvent types for the edit-card manual-input screen: a loading flag, a toolbar title
 * given either as text or as an Int id, and show, hide and prefill commands for fields identified
 * by ManualInputFormEntry.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.editcard

import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry

import io.uniflow.core.flow.data.UIEvent

sealed class EditLoyaltyCardManualInputEvent : UIEvent() {
    data class Loading(val status: Boolean) : EditLoyaltyCardManualInputEvent()
    data class SetToolbarTitle(val title: String) : EditLoyaltyCardManualInputEvent()
    data class SetToolbarTitleWithId(val id: Int) : EditLoyaltyCardManualInputEvent()
    data class ShowField(val field: ManualInputFormEntry) : EditLoyaltyCardManualInputEvent()
    data class HideField(val field: ManualInputFormEntry) : EditLoyaltyCardManualInputEvent()
    /**
     * Leaving out lock gives false, so only senders that pass true ask for a locked prefill.
     */
    data class PrefillField(
        val field: ManualInputFormEntry,
        val value: String,
        val lock: Boolean = false
    ) : EditLoyaltyCardManualInputEvent()
}

/*
 * Defines the one-off UI events for the manual card-entry screen. They prefill a form field with a
 * value, optionally locked, show or hide a field, set the toolbar title from text or a string
 * resource id, and report a loading status.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput.addcard

import androidx.annotation.StringRes
import com.zalvetec.loyalty_cards.presentation.ui.manualinput.ManualInputFormEntry
import io.uniflow.core.flow.data.UIEvent

sealed class AddLoyaltyCardManualInputEvent : UIEvent() {
  data class PrefillField(
    val field: ManualInputFormEntry,
    val value: String,
    val lock: Boolean = false
  ) : AddLoyaltyCardManualInputEvent()

  data class ShowField(val field: ManualInputFormEntry) : AddLoyaltyCardManualInputEvent()

  data class HideField(val field: ManualInputFormEntry) : AddLoyaltyCardManualInputEvent()

  data class SetToolbarTitle(val title: String) : AddLoyaltyCardManualInputEvent()
  data class SetToolbarTitleWithId(@StringRes val id: Int) : AddLoyaltyCardManualInputEvent()

  data class Loading(val status: Boolean) : AddLoyaltyCardManualInputEvent()
}

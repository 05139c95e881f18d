/*
 * Lists the manual-entry form fields; only DESCRIPTION is flagged optional.
 */
package com.zalvetec.loyalty_cards.presentation.ui.manualinput

enum class ManualInputFormEntry(val isOptional: Boolean = false) {
  STORE_NAME,
  CARD_NUMBER,
  DESCRIPTION(isOptional = true)
}

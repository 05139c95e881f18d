/*
 * Holds the manage-card tap, the replace-card tap and the card lock toggle event.
 */
package com.zalvetec.analytics.events.curvecard.carddetails

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ToggleSwitchEvent
import com.zalvetec.analytics.events.LazyEvents

object ManageCardEvents {
  val manageCardTap: ButtonClickEvent by LazyEvents.buttonTap("account_management_account_tab_manage")
  val replaceCardTap: ButtonClickEvent by LazyEvents.buttonTap("account_management_account_tab_replace_curve_card")
  /**
   * The delegated value is a function: callers pass the new toggle state and get back the
   * ToggleSwitchEvent for that state.
   */
  val lockCardToggle: (Boolean) -> ToggleSwitchEvent by LazyEvents.toggleSwitchEvent("card_view_card_lock_toggle_status")
}

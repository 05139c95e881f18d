/*
 * Groups analytics events for the account tab when a card's PIN or CVC is blocked, and for the
 * screens shown when unblocking fails. Each property delegates to LazyEvents with a fixed
 * snake_case name. Screen views use screenView and taps use buttonTap, so callers read a ready
 * event rather than building one.
 */
package com.zalvetec.analytics.events.curvecardblocked

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CurveCardBlockedEvents {
    /**
     * Each PIN entry has a CVC twin whose name differs only in pin versus cvc.
     */
    val accountManagementAccountTabWithPinBlockedScreenView: ScreenViewEvent by LazyEvents.screenView("account_management_account_tab_with_pin_blocked")
    val accountManagementAccountTabWithCvcBlockedScreenView: ScreenViewEvent by LazyEvents.screenView("account_management_account_tab_with_cvc_blocked")
    val accountManagementAccountTabUnblockPinTap: ButtonClickEvent by LazyEvents.buttonTap("account_management_account_tab_unblock_pin")
    val accountManagementAccountTabUnblockCvcTap: ButtonClickEvent by LazyEvents.buttonTap("account_management_account_tab_unblock_cvc")
    /**
     * Tap names extend their screen's name with the button, so pin_unblock_unsuccessful gives
     * pin_unblock_unsuccessful_try_again.
     */
    val pinUnblockUnsuccessfulScreenView: ScreenViewEvent by LazyEvents.screenView("pin_unblock_unsuccessful")
    val pinUnblockUnsuccessfulTryAgainTap: ButtonClickEvent by LazyEvents.buttonTap("pin_unblock_unsuccessful_try_again")
    val pinUnblockUnsuccessfulContactSupportTap: ButtonClickEvent by LazyEvents.buttonTap("pin_unblock_unsuccessful_contact_support")
    val cvcUnblockUnsuccessfulScreenView: ScreenViewEvent by LazyEvents.screenView("cvc_unblock_unsuccessful")
    val cvcUnblockUnsuccessfulTryAgainTap: ButtonClickEvent by LazyEvents.buttonTap("cvc_unblock_unsuccessful_try_again")
    val cvcUnblockUnsuccessfulContactSupportTap: ButtonClickEvent by LazyEvents.buttonTap("cvc_unblock_unsuccessful_contact_support")
}

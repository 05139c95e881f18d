/*
 * Builds the analytics events for the account address confirmation screen: one screen view and
 * three button taps, each named by joining a fixed prefix with the text the state returns from
 * toString.
 */
package com.zalvetec.analytics.events.dueDiligence

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent

object DueDiligenceEvents {

    /**
     * Only the state's toString text reaches the name, so Blocked gives
     * account_address_confirmation_non_dismissible_blocked.
     */
    fun addressConfirmationScreenView(state: DueDiligenceState) =
        ScreenViewEvent("account_address_confirmation_$state")

    /**
     * The braces are needed because without them Kotlin would read state_yes as a single
     * identifier.
     */
    fun confirmAddressButtonClick(state: DueDiligenceState) =
        ButtonClickEvent("account_address_confirmation_${state}_yes")

    fun notNowButtonClick(state: DueDiligenceState) =
        ButtonClickEvent("account_address_confirmation_${state}_not_now")

    fun updateAddressButtonClick(state: DueDiligenceState) =
        ButtonClickEvent("account_address_confirmation_${state}_update")

    /**
     * Each of the three objects overrides toString, and that text is the only part of a state that
     * the event names use.
     */
    interface DueDiligenceState {
        object Dismissible : DueDiligenceState {
            override fun toString(): String {
                return "dismissible"
            }
        }

        object NonDismissible : DueDiligenceState {
            override fun toString(): String {
                return "non_dismissible"
            }
        }

        object Blocked : DueDiligenceState {
            override fun toString(): String {
                return "non_dismissible_blocked"
            }
        }
    }
}

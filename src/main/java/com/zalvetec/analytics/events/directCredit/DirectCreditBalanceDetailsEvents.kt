/*
 * Declares the events for a credit balance details screen and a statements screen: two screen
 * views and five button taps. Each is made by a LazyEvents factory from a fixed name and exposed
 * through a typed property delegated to it.
 */
package com.zalvetec.analytics.events.directCredit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object DirectCreditBalanceDetailsEvents {
    // Balance details
    private val directCreditBalanceDetailsScreenViewEventDelegate = LazyEvents.screenView("credit_direct_balance_details")
    /**
     * Events for the statements screen start with "credit_direct_statements" and those for the
     * details screen with "credit_direct_balance_details". The two view-statement taps below
     * follow this split, one for each screen.
     */
    private val directCreditStatementsScreenViewEventDelegate = LazyEvents.screenView("credit_direct_statements")

    private val directCreditBalanceDetailsViewStatementTapEventDelegate = LazyEvents.buttonTap("credit_direct_balance_details_view_statement")
    private val directCreditViewStatementTapEventDelegate = LazyEvents.buttonTap("credit_direct_statements_statement")
    private val directCreditViewStatementsBackTapEventDelegate = LazyEvents.buttonTap("credit_direct_statements_back")
    private val directCreditBalanceDetailsCancelTapEventDelegate = LazyEvents.buttonTap("credit_direct_balance_details_cancel")
    private val directCreditBalanceDetailsViewAllTapEventDelegate = LazyEvents.buttonTap("credit_direct_balance_details_view_all")

    /**
     * Each property reads through the private delegate above with the same stem plus "Delegate",
     * so renaming one means renaming both the delegate and its use here.
     */
    val directCreditBalanceDetailsScreenViewEvent: ScreenViewEvent by directCreditBalanceDetailsScreenViewEventDelegate
    val directCreditStatementsScreenViewEvent: ScreenViewEvent by directCreditStatementsScreenViewEventDelegate
    val directCreditBalanceDetailsViewStatementTapEvent: ButtonClickEvent by directCreditBalanceDetailsViewStatementTapEventDelegate
    val directCreditViewStatementTapEvent: ButtonClickEvent by directCreditViewStatementTapEventDelegate
    val directCreditViewStatementsBackTapEvent: ButtonClickEvent by directCreditViewStatementsBackTapEventDelegate
    val directCreditBalanceDetailsCancelTapEvent: ButtonClickEvent by directCreditBalanceDetailsCancelTapEventDelegate
    val directCreditBalanceDetailsViewAllTapEvent: ButtonClickEvent by directCreditBalanceDetailsViewAllTapEventDelegate
}

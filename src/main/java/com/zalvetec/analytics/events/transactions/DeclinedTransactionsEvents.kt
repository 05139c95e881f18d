package com.zalvetec.analytics.events.transactions

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * Analytics events for the calls to action on declined transactions.
 */
object DeclinedTransactionsEvents {
    /**
     * [wrongPinTapEvent] is used to log the button tap related to the
     * cta that comes with the Transaction Details screen for wrong PIN.
     */
    val wrongPinTapEvent: ButtonClickEvent by LazyEvents.buttonTap("transaction_details_declined_cta_wrong_pin")

    /**
     * [wrongExpiryDateTapEvent] is used to log the button tap related to the
     * cta that comes with the Transaction Details screen for wrong expiry date.
     */
    val wrongExpiryDateTapEvent: ButtonClickEvent by LazyEvents.buttonTap("transaction_details_declined_cta_wrong_expiry_date")

    /**
     * [wrongCvcTapEvent] is used to log the button tap related to the
     * cta that comes with the Transaction Details screen for wrong cvc.
     */
    val wrongCvcTapEvent: ButtonClickEvent by LazyEvents.buttonTap("transaction_details_declined_cta_wrong_cvc")

    /**
     * [limitReachedTapEvent] is used to log the button tap related to the
     * cta that comes with the Transaction Details screen for limit reached.
     */
    val limitReachedTapEvent: ButtonClickEvent by LazyEvents.buttonTap("transaction_details_declined_account_limit_reached")

    /**
     * [insufficientFundsTapEvent] is used to log the button tap related to the
     * cta that comes with the Transaction Details screen for insufficient funds.
     */
    val insufficientFundsTapEvent: ButtonClickEvent by LazyEvents.buttonTap("transaction_details_declined_cta_insufficient_funds")

    /**
     * [blockedCvcTapEvent] is used to log the button tap related to the
     * cta that comes with the Transaction Details screen for blocked cvc.
     */
    val blockedCvcTapEvent: ButtonClickEvent by LazyEvents.buttonTap("transaction_details_declined_cta_blocked_cvc")
}

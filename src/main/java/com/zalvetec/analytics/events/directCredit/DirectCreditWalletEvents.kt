/*
 * Builds wallet events for a credit card, with names that depend on its state. A sealed class
 * lists the states, each carrying a name part or null. buildWalletEvent joins a fixed prefix, that
 * part and an action with underscores. One event is fixed and delegated through LazyEvents; the
 * others are functions that build a new event from the given state on every call.
 */
package com.zalvetec.analytics.events.directCredit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object DirectCreditWalletEvents {

    /**
     * value is internal, so only this module can read the name part; a null value means the state
     * adds nothing to the name.
     */
    sealed class DirectCreditEventState(internal val value: String?) {
        object NoDebitCardAdded : DirectCreditEventState("no_debit_card")
        object PaymentDue : DirectCreditEventState("payment_required")
        object PaymentPastDue : DirectCreditEventState("past_due")
        object Delinquent : DirectCreditEventState("delinquent")
        /**
         * CardReady gives null, so directCreditWalletPayTapEvent(CardReady) yields
         * "wallet_credit_direct_pay" while PaymentDue yields
         * "wallet_credit_direct_payment_required_pay".
         */
        object CardReady : DirectCreditEventState(null)
        object NoPaymentDue : DirectCreditEventState("no_payment_required")
    }

    private const val walletDirectCredit = "wallet_credit_direct"

    // Null parts (such as the card-ready state) are left out of the event name
    private fun buildWalletEvent(vararg eventStrings: String?) =
        eventStrings.filterNotNull().joinToString("_")

    /**
     * No state part goes into this name, so it always resolves to
     * "wallet_credit_direct_delinquent_learn_more", whatever state the wallet is in.
     */
    private val directCreditWalletDelinquentLearnMoreTapEventDelegate = LazyEvents.buttonTap(
        buildWalletEvent(
            walletDirectCredit,
            "delinquent_learn_more"
        )
    )

    val directCreditWalletDelinquentLearnMoreTapEvent: ButtonClickEvent by directCreditWalletDelinquentLearnMoreTapEventDelegate

    fun directCreditWalletBalanceDetailsTapEvent(state: DirectCreditEventState): ButtonClickEvent =
        ButtonClickEvent(buildWalletEvent(walletDirectCredit, state.value, "balance_details"))

    fun directCreditWalletPayTapEvent(state: DirectCreditEventState): ButtonClickEvent =
        ButtonClickEvent(buildWalletEvent(walletDirectCredit, state.value, "pay"))

    fun directCreditWalletCardInformationTapEvent(state: DirectCreditEventState): ButtonClickEvent =
        ButtonClickEvent(buildWalletEvent(walletDirectCredit, state.value, "card_information"))

    /**
     * With no action part the state ends the name: NoPaymentDue gives
     * "wallet_credit_direct_no_payment_required" and CardReady gives just "wallet_credit_direct".
     */
    fun directCreditWalletScreenViewEvent(state: DirectCreditEventState): ScreenViewEvent =
        ScreenViewEvent(buildWalletEvent(walletDirectCredit, state.value))
}

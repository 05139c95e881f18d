/*
 * Describes a wallet card's transaction area as either empty, with an optional reason type, or a
 * transaction list with credit and e-money flags and an optional swipe hint. Both cases carry a
 * card id, read through transactionsCardId.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.britenix.curve.v2.wallet.emptyTransactions.EmptyTransactionsType
import com.britenix.curve.v2.wallet.models.TransactionList

sealed class WalletTransactionsState {

    val transactionsCardId: String
        get() = when (this) {
            is Empty -> cardId
            is Transactions -> cardId
        }

    data class Empty(
        val cardId: String,
        val emptyTransactionsType: EmptyTransactionsType?
    ) : WalletTransactionsState()

    data class Transactions(
        val cardId: String,
        val transactionList: TransactionList,
        val isCreditEnabled: Boolean,
        val eMoneyReady: Boolean,
        val swipeHint: SwipeHint? = null
    ) : WalletTransactionsState() {

        data class SwipeHint(
            val transactionId: String,
            private val doAfterSwipeHint: () -> Unit
        ) {
            /**
             * Runs the caller's animation block first, then the callback given with the hint.
             */
            fun animate(block: () -> Unit) {
                block()
                doAfterSwipeHint()
            }
        }
    }
}

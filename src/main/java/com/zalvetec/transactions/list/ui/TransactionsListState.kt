package com.zalvetec.transactions.list.ui

import com.zalvetec.presenter.ViewState
import com.zalvetec.transactions.list.model.TransactionsListItem

internal sealed class TransactionsListState : ViewState() {

    /**
     * [TransactionsListState] representing loaded state.
     *
     * @param isFlexSwipeEnabled Whether flex action is enabled in the swipe.
     * @param swipeHint Swipe hint with which to animate swipe, if any.
     */
    data class Loaded(
        val fundingSourceId: String,
        val items: List<TransactionsListItem>,
        val isFlexSwipeEnabled: Boolean,
        val swipeHint: SwipeHint? = null,
    ) : TransactionsListState() {

        /**
         * Data class for wrapping data related to swipe hint and also executing [doAfterSwipeHint]
         * as per the call.
         *
         * @property transactionToSwipeIndex index of the transaction which is being animated.
         * @property doAfterSwipeHint executable block to perform any action after animation, executed
         * only when you call [animate] on this class.
         */
        data class SwipeHint(
            val transactionToSwipeIndex: Int,
            private val doAfterSwipeHint: () -> Unit,
        ) {
            /**
             * doAfterSwipeHint runs right after block returns, so if block only starts an
             * asynchronous animation, the callback runs before that animation ends.
             */
            fun animate(block: () -> Unit) {
                block()
                doAfterSwipeHint()
            }

            /**
             * Only the index is compared, so hints with different callbacks are equal, and Loaded
             * states that differ only in the callback also compare equal.
             */
            override fun equals(other: Any?): Boolean {
                return (other is SwipeHint) && other.transactionToSwipeIndex == this.transactionToSwipeIndex
            }

            override fun hashCode(): Int {
                return transactionToSwipeIndex.hashCode()
            }
        }
    }
}

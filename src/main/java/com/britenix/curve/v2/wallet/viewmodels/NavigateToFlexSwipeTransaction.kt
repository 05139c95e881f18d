/*
 * Hands the chosen transaction to the screen as a navigation event for flex swipe.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.britenix.curve.v2.wallet.models.TransactionModel

private suspend fun WalletViewModel.navigateToFlexSwipeTransaction(transaction: TransactionModel) {

    triggerEvent(WalletEvents.NavigateToFlexSwipeTransaction(transaction))
}

/*
 * Wraps one WalletState as the payment screen's view state.
 */
package com.zalvetec.wallet.payment.main.ui

import com.zalvetec.presenter.ViewState

data class WalletPaymentState(
    val walletState: WalletState,
) : ViewState()

/*
 * Defines navigation result events; its single case signals that AISP connections changed.
 */
package com.zalvetec.wallet.payment.navigation.ui

import com.zalvetec.presenter.ViewEvent

sealed class WalletPaymentNavigationResultEvent : ViewEvent() {
    data object AispConnectionsChanged : WalletPaymentNavigationResultEvent()
}

/*
 * One-off view event asking the screen to navigate to the wallet.
 */
package com.zalvetec.credit.debittocredit.invalid.ui

import com.zalvetec.presenter.ViewEvent

sealed class DebitToCreditInvalidEvent : ViewEvent() {
    object NavigateToWallet : DebitToCreditInvalidEvent()
}

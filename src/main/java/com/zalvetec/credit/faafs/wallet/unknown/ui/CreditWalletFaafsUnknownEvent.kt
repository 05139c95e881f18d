/*
 * Defines the one-shot event asking the unknown-status screen to open a store link.
 */
package com.zalvetec.credit.faafs.wallet.unknown.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditWalletFaafsUnknownEvent : ViewEvent() {
    data class NavigateToMobileServiceProvider(val store: String): CreditWalletFaafsUnknownEvent()
}

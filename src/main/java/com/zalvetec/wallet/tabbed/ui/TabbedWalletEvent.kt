/*
 * Defines the one-off UI events of the tabbed wallet screen as Uniflow events, kept apart from its
 * state.
 */
package com.zalvetec.wallet.tabbed.ui

import com.zalvetec.navigation.wallet.WalletListActivityContract
import io.uniflow.core.flow.data.UIEvent

sealed class TabbedWalletEvent : UIEvent() {
    /**
     * The result is nullable, so handlers must also cope with no result.
     */
    data class OnWalletListResult(val result: WalletListActivityContract.Result?) :
        TabbedWalletEvent()

    data object OpenSmartRules : TabbedWalletEvent()
    data object OnManageAccountConnectionUpdatedResult : TabbedWalletEvent()
    /**
     * This extends UIEvent directly, so its subclasses are not TabbedWalletEvent cases.
     */
    sealed class ChecklistEvent : UIEvent()
}

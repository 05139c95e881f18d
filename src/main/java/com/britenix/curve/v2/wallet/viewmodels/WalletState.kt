/*
 * Screen-level wallet state: loading with a selectable flag, loaded, or an error carrying a
 * ResourceString.
 */
package com.britenix.curve.v2.wallet.viewmodels

import com.britenix.curve.v2.viewmodels.UIModel

sealed class WalletState : UIModel() {
    data class Loading(val selectable: Boolean) : WalletState()
    object WalletLoaded : WalletState()
    data class Error(val text: ResourceString) : WalletState()
}

/*
 * Single uniflow event that carries the WalletTabs value to switch to.
 */
package com.britenix.curve.main

import com.zalvetec.wallet.tabbed.ui.WalletTabs
import io.uniflow.core.flow.data.UIEvent

sealed class TabbedWalletFragmentEvent : UIEvent() {
    data class SwitchWalletTab(val tab: WalletTabs) : TabbedWalletFragmentEvent()
}

/*
 * One-shot events for the screen: go back, open the upgrade for a tier, or open preview or full
 * selection.
 */
package com.zalvetec.cashback.upgrade.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class UpgradeCashbackEvent : ViewEvent() {
    data object GoBack : UpgradeCashbackEvent()
    data class OpenUpgrade(val tier: Int) : UpgradeCashbackEvent()

    data object OpenPreviewSelection : UpgradeCashbackEvent()
    data object OpenSelection : UpgradeCashbackEvent()
}

/*
 * Actions the screen can request: initialise, go back, or open the preview, the selection or the
 * upgrade for a given tier.
 */
package com.zalvetec.cashback.upgrade.ui

internal sealed class UpgradeCashbackIntent {
    data object Init : UpgradeCashbackIntent()
    data object NavigateBack : UpgradeCashbackIntent()
    data object NavigateToPreview : UpgradeCashbackIntent()
    data object NavigateToSelection : UpgradeCashbackIntent()
    data class NavigateToUpgrade(val tier: Int) : UpgradeCashbackIntent()
}

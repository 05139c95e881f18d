/*
 * Lists the actions the upgrade prompt handles: loading with the given params, requesting the
 * upgrade, and navigating back.
 */
package com.zalvetec.subscribe.ui.paywall

import com.zalvetec.subscribe.ui.productSelector.SubscribeProductSelectorFragment

sealed class UpgradeSubscriptionPromptIntent {
    data class Load(val params: SubscribeProductSelectorFragment.Params) :
        UpgradeSubscriptionPromptIntent()

    data object RequestUpgrade : UpgradeSubscriptionPromptIntent()
    data object NavigateBack: UpgradeSubscriptionPromptIntent()
}

/*
 * Navigation requests an upgrade prompt can raise: open the upgrade flow, or go back.
 */
package com.zalvetec.subscribe.ui.paywall

import com.zalvetec.presenter.ViewEvent

sealed class UpgradeSubscriptionPromptEvent : ViewEvent() {
    data object OpenUpgradeSubscription : UpgradeSubscriptionPromptEvent()

    data object GoBack : UpgradeSubscriptionPromptEvent()
}

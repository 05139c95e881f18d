/*
 * One-off UI events for the upgrade prompt: open the upgrade flow, or leave the screen.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt

import io.uniflow.core.flow.data.UIEvent

internal sealed class UpgradeSubscriptionPromptEvent : UIEvent() {

    data object OpenUpgradeSubscription : UpgradeSubscriptionPromptEvent()

    data object GoBack : UpgradeSubscriptionPromptEvent()
}

/*
 * Intent types defined for the upgrade prompt: load initial information, navigate back, or request
 * an upgrade.
 */
package com.zalvetec.upgradesubscription.ui.upgradeprompt

sealed class UpgradeSubscriptionPromptIntent {

  object InitialInformation : UpgradeSubscriptionPromptIntent()

  object NavigateBack : UpgradeSubscriptionPromptIntent()

  object RequestUpgrade : UpgradeSubscriptionPromptIntent()
}

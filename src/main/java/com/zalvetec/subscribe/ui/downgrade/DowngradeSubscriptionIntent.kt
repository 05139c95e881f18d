/*
 * Actions the downgrade screen passes to its view model's onAction: load info, downgrade, leave,
 * or leave after success.
 */
package com.zalvetec.subscribe.ui.downgrade

sealed class DowngradeSubscriptionIntent {

    object DownloadingDowngradeInformation : DowngradeSubscriptionIntent()
    object Downgrade : DowngradeSubscriptionIntent()
    object NavigateBack : DowngradeSubscriptionIntent()
    object NavigateBackWithSuccess : DowngradeSubscriptionIntent()
}

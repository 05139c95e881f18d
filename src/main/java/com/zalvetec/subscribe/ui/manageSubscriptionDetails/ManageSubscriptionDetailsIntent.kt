/*
 * User actions on the manage-subscription-details screen; OpenDialog events carry these so that
 * each dialog button maps to one of them.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails

sealed class ManageSubscriptionDetailsIntent {
    data object NavigateBack : ManageSubscriptionDetailsIntent()
    data object RevertPendingDowngrade : ManageSubscriptionDetailsIntent()
    data object DowngradeSubscription : ManageSubscriptionDetailsIntent()
    data object UpgradeSubscription : ManageSubscriptionDetailsIntent()
    data object ChangeCard : ManageSubscriptionDetailsIntent()
    data object PayForFailedSubscription : ManageSubscriptionDetailsIntent()
    data object DownloadSubscriptionDetails : ManageSubscriptionDetailsIntent()
}

/*
 * One-shot UI events for the manage-subscription-details screen: navigation targets, a downgrade
 * request, a details refresh and a dialog request. Only NavigateToUpgradeSubscription and
 * OpenDialog carry data.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.subscription.Tier
import io.uniflow.core.flow.data.UIEvent

sealed class ManageSubscriptionDetailsEvent : UIEvent() {
    object NavigateBack : ManageSubscriptionDetailsEvent()
    /**
     * minimumTier names the lowest tier the upgrade flow should offer.
     */
    data class NavigateToUpgradeSubscription(val minimumTier: Tier) : ManageSubscriptionDetailsEvent()
    object NavigateToChangeCard : ManageSubscriptionDetailsEvent()
    object NavigateToPayForFailedSubscription : ManageSubscriptionDetailsEvent()
    object NavigateToNewChangeCard : ManageSubscriptionDetailsEvent()
    object NavigateToNewPayForFailedSubscription : ManageSubscriptionDetailsEvent()
    object DowngradeSubscription : ManageSubscriptionDetailsEvent()
    object RefreshSubscriptionDetails : ManageSubscriptionDetailsEvent()

    /**
     * Each action pairs a button label resource with the intent for that button; the negative
     * action may be absent entirely, or present with a null intent.
     */
    data class OpenDialog(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveAction: Pair<Int, ManageSubscriptionDetailsIntent>,
        val negativeAction: Pair<Int, ManageSubscriptionDetailsIntent?>?
    ) : ManageSubscriptionDetailsEvent()
}

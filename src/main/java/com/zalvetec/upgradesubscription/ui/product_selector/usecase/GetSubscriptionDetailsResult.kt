/*
 * Outcome of fetching subscription details: on success, the current tier and the lowest upgrade
 * tier; otherwise a generic error or no connection.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.usecase

import com.zalvetec.domain.entity.subscription.Tier

sealed class GetSubscriptionDetailsResult {
    data class Success(
        val minUpgradeTier: Tier,
        val currentSubscription: Tier,
    ) : GetSubscriptionDetailsResult()

    data object Error : GetSubscriptionDetailsResult()
    data object NoInternet : GetSubscriptionDetailsResult()
}

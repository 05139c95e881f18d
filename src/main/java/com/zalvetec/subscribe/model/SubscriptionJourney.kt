/*
 * Sealed parcelable set of subscription flows. UpgradeSubscription carries a journey plus an
 * optional tier, design id and selected tier, each defaulting to null.
 */
package com.zalvetec.subscribe.model

import android.os.Parcelable

import com.zalvetec.domain.entity.subscription.Tier
import kotlinx.parcelize.Parcelize

sealed class SubscriptionJourney : Parcelable {
    @Parcelize
    data class UpgradeSubscription(
        val journey: Journey,
        val tier: Tier? = null,
        val designId: String? = null,
        val selectedTier: Tier? = null
    ) : SubscriptionJourney()
}

/*
 * Carries the tier, product, plan and design identifiers of a chosen subscription, plus its
 * optional price and minimum duration, as a Parcelable for Android bundles.
 */
package com.zalvetec.upgradesubscription.domain

import android.os.Parcelable
import com.zalvetec.upgradesubscription.ui.product_selector.model.MinimumDuration
import com.zalvetec.upgradesubscription.ui.product_selector.model.Price
import kotlinx.parcelize.Parcelize

/**
 * Price and minimumDuration may be null, so readers must handle their absence.
 */
@Parcelize
data class SelectedSubscriptionDetails(
    val tier: String,
    val productName: String,
    val productId: String,
    val planId: String,
    val designId: String,
    val isChangeFundingCard: Boolean,
    val price: Price?,
    val minimumDuration: MinimumDuration?
): Parcelable

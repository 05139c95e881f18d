/*
 * Holds one key/value variant row; lastItem makes the adapter hide its divider.
 */
package com.zalvetec.rewards.ui.detail.ui

data class OfferVariantItemData(
    val offerVariantKey: String,
    val offerVariantValue: String,
    val lastItem: Boolean
)

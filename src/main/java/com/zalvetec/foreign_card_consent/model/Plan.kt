/*
 * One plan entry, where showDivider stays var so the mapper can clear it after construction.
 */
package com.zalvetec.foreign_card_consent.model

data class Plan(
    val imageUrl: String,
    val name: String,
    val price: String,
    val feeDetails: FeeDetails, var showDivider: Boolean = true
)

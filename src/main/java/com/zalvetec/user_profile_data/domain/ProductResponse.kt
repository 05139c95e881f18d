/*
 * Describes a product by design id, an optional design URL and an integer tier.
 */
package com.zalvetec.user_profile_data.domain

data class ProductResponse(
    val designId: String,
    val designUrl: String?,
    val tier: Int
)

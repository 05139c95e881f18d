/*
 * Holds an identified customer record read and written by Moshi; the three timestamps are Long
 * values tagged with the KusDate or KusOptionalDate qualifiers, so Moshi picks the matching
 * adapters for them.
 */
package com.dranebex.core.models

import com.dranebex.core.adapters.moshi.KusDate
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

/**
 * createdAt and updatedAt are non-null with no default, so every instance needs both timestamps.
 */
@JsonClass(generateAdapter = true)
data class KusIdentifiedCustomer(
    var id: String? = null,
    var rawJson: Any? = null,
    var customerId: String?,
    val trackingId: String? = null,
    val email: String? = null,
    val externalId: String? = null,
    val verified: Boolean = false,
    @KusOptionalDate
    val verifiedAt: Long?,
    @KusDate
    val createdAt: Long,
    @KusDate
    val updatedAt: Long,
    val token: String?
)

package com.zalvetec.data.credit.domain.model

/**
 * Represents an expiry date as month and year.
 */
data class ExpiryData (
    val month: Int,
    val year: Int
)

/*
 * Holds a total as a currency string plus integer minorUnits and exponent.
 */
package com.zalvetec.data.rewards.domain

data class TotalEntity(
    val currency: String,
    val minorUnits: Int,
    val exponent: Int,
)

/*
 * Card expiry held as a numeric month and year, with no range check.
 */
package com.zalvetec.domain.entity.card

data class Expiry(
    val month: Int,
    val year: Int
)

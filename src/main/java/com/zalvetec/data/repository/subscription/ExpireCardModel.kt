/*
 * Holds a card expiry as integer month and year, with no range check.
 */
package com.zalvetec.data.repository.subscription

data class ExpireCardModel(
    val month: Int,
    val year: Int
)

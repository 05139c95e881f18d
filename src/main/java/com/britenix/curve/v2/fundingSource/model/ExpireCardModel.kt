/*
 * Holds a card expiry as integer month and year, with no validation.
 */
package com.britenix.curve.v2.fundingSource.model

data class ExpireCardModel(
    val month: Int,
    val year: Int
)

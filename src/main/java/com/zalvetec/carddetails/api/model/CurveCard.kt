/*
 * Identifies a card by its global ID and its last four digits.
 */
package com.zalvetec.carddetails.api.model

data class CurveCard(
    val globalCardId: String,
    val lastFourDigits: String
)

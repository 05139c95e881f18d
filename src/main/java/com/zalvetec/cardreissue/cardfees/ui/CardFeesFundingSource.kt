/*
 * Holds a funding source to show on the card fees screen.
 */
package com.zalvetec.cardreissue.cardfees.ui

data class CardFeesFundingSource(
    val id: String,
    val nickname: String,
    val imageUrl: String?,
    val lastFourDigits: String?
)

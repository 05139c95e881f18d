/*
 * Holds a card's name, image URL, details and last-used value as strings.
 */
package com.zalvetec.samplemodule.model

data class CardMerchantDetails(
    val cardName: String,
    val cardImageUrl: String,
    val cardDetails: String,
    val lastUsed: String,
)

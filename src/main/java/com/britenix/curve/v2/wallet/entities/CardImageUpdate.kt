/*
 * Holds one field, the new card image URL, as a string.
 */
package com.britenix.curve.v2.wallet.entities

data class CardImageUpdate(
    val imageUrl: String
)

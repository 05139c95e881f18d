/*
 * Pairs the card image source with whether the fragment rounds its corners.
 */
package com.zalvetec.cardselectorintro.ui

data class CardDesign(
    val cardAsset: CardDesignSource,
    val addRadius: Boolean,
)

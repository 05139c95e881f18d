/*
 * A card image comes either from a URL string or from a drawable resource id.
 */
package com.zalvetec.cardselectorintro.ui

import androidx.annotation.DrawableRes

sealed interface CardDesignSource {
    data class Url(val value: String): CardDesignSource
    data class Resource(@DrawableRes val value: Int): CardDesignSource
}

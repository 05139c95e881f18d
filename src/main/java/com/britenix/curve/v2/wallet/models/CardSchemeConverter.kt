/*
 * Room converters that store a CardScheme as its constant name. A null scheme on write, and null
 * or unrecognised text on read, both become UNSPECIFIED.
 */
package com.britenix.curve.v2.wallet.models

import androidx.room.TypeConverter

class CardSchemeConverter {

    @TypeConverter
    fun fromCardScheme(scheme: CardScheme?): String {
        return scheme?.name ?: "UNSPECIFIED"
    }

    @TypeConverter
    fun toCardScheme(value: String?): CardScheme {
        return try {
            // valueOf is case-sensitive, so the JSON form "Amex" throws here and falls through to
            // UNSPECIFIED.
            value?.let { CardScheme.valueOf(it) } ?: CardScheme.UNSPECIFIED
        } catch (e: Exception) {
            CardScheme.UNSPECIFIED
        }
    }
}

/*
 * Room converters that store a CardType as its constant name. A null type on write, and null or
 * unmatched text on read, both become CARD_TYPE_UNSPECIFIED.
 */
package com.britenix.curve.v2.wallet.models

import androidx.room.TypeConverter

class CardTypeConverter {

    @TypeConverter
    fun fromCardType(cardType: CardType?): String {
        return cardType?.name ?: "CARD_TYPE_UNSPECIFIED"
    }

    @TypeConverter
    fun toCardType(value: String?): CardType {
        return try {
            // Any exception from valueOf, such as one for lowercase input, is caught and yields
            // CARD_TYPE_UNSPECIFIED instead of failing the row read.
            value?.let { CardType.valueOf(it) } ?: CardType.CARD_TYPE_UNSPECIFIED
        } catch (e: Exception) {
            CardType.CARD_TYPE_UNSPECIFIED
        }
    }
}

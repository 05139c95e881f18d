/*
 * Classifies a card as physical, virtual or unknown.
 */
package com.zalvetec.domain.entity.card

enum class CardType {
    PHYSICAL,
    VIRTUAL,
    UNKNOWN;

    companion object {
        /**
         * Matches enum names without regard to case, so "virtual" gives VIRTUAL, and text that
         * matches no name gives UNKNOWN.
         */
        fun mapFromString(value: String): CardType {
            return CardType.entries.toTypedArray()
                .firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

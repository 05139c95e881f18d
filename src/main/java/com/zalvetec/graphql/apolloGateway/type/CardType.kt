/*
 * Mirrors the GraphQL CardType enum, keeping each schema string in rawValue so string lookups
 * resolve to constants.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CardType(val rawValue: String) {

    CARD_TYPE_CHARGE("CARD_TYPE_CHARGE"),
    CARD_TYPE_CREDIT("CARD_TYPE_CREDIT"),
    CARD_TYPE_DEBIT("CARD_TYPE_DEBIT"),
    CARD_TYPE_UNSPECIFIED("CARD_TYPE_UNSPECIFIED"),
    /**
     * Returned by safeValueOf for any string outside the four schema values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType =
            EnumType("CardType", listOf(
                "CARD_TYPE_CHARGE",
                "CARD_TYPE_CREDIT",
                "CARD_TYPE_DEBIT",
                "CARD_TYPE_UNSPECIFIED"
            ))

        fun knownValues(): Array<CardType> {
            return arrayOf(
                CARD_TYPE_CHARGE,
                CARD_TYPE_CREDIT,
                CARD_TYPE_DEBIT,
                CARD_TYPE_UNSPECIFIED
            )
        }

        /**
         * Scans values() in order; "CREDIT" without the prefix matches no rawValue and yields
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CardType {
            return values().firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}

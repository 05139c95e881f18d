/*
 * Mirrors the GraphQL CardScheme enum: each constant stores its schema string as rawValue, and
 * safeValueOf turns response strings into constants, falling back instead of failing.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CardScheme(val rawValue: String) {

    CARD_SCHEME_AMEX("CARD_SCHEME_AMEX"),
    CARD_SCHEME_DINERS("CARD_SCHEME_DINERS"),
    CARD_SCHEME_DISCOVER("CARD_SCHEME_DISCOVER"),
    CARD_SCHEME_MASTERCARD("CARD_SCHEME_MASTERCARD"),
    CARD_SCHEME_UNSPECIFIED("CARD_SCHEME_UNSPECIFIED"),
    CARD_SCHEME_VISA("CARD_SCHEME_VISA"),
    /**
     * Catch-all for strings outside the list, left out of type and knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema name and its six values, in constant order.
         */
        val type: EnumType =
            EnumType("CardScheme", listOf(
                "CARD_SCHEME_AMEX",
                "CARD_SCHEME_DINERS",
                "CARD_SCHEME_DISCOVER",
                "CARD_SCHEME_MASTERCARD",
                "CARD_SCHEME_UNSPECIFIED",
                "CARD_SCHEME_VISA"
            ))

        /**
         * The six schema constants, excluding UNKNOWN__.
         */
        fun knownValues(): Array<CardScheme> {
            return arrayOf(
                CARD_SCHEME_AMEX,
                CARD_SCHEME_DINERS,
                CARD_SCHEME_DISCOVER,
                CARD_SCHEME_MASTERCARD,
                CARD_SCHEME_UNSPECIFIED,
                CARD_SCHEME_VISA
            )
        }

        /**
         * Exact string match, so a lowercase "card_scheme_visa" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CardScheme {
            return values().firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}

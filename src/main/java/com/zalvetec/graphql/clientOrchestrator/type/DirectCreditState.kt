/*
 * Mirrors the DirectCreditState enum of the GraphQL schema. Each constant carries its exact wire
 * string. The companion holds the Apollo EnumType descriptor and turns raw strings back into
 * constants, falling back to UNKNOWN__ for any string it does not list.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class DirectCreditState(val rawValue: String) {
    NO_DEBIT_CARD_ADDED("NO_DEBIT_CARD_ADDED"),
    CARD_READY("CARD_READY"),
    NO_PAYMENT_DUE("NO_PAYMENT_DUE"),
    PAYMENT_DUE("PAYMENT_DUE"),
    PAYMENT_PAST_DUE("PAYMENT_PAST_DUE"),
    DELINQUENT("DELINQUENT"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType =
                    EnumType("DirectCreditState", listOf("NO_DEBIT_CARD_ADDED",
            "CARD_READY",
            "NO_PAYMENT_DUE",
            "PAYMENT_DUE",
            "PAYMENT_PAST_DUE",
            "DELINQUENT"))
        fun knownValues(): Array<DirectCreditState> = arrayOf(
            NO_DEBIT_CARD_ADDED,
            CARD_READY,
            NO_PAYMENT_DUE,
            PAYMENT_DUE,
            PAYMENT_PAST_DUE,
            DELINQUENT
        )

        /**
         * Matches case-sensitively over every constant, so "PAYMENT_DUE" gives PAYMENT_DUE, while
         * "payment_due" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): DirectCreditState =
                    values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Turns permitted-action strings into enum constants, with UNKNOWN__ catching any value outside
 * the three listed actions.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AccountPermittedActions(
    val rawValue: String,
) {
    EARLY_PAY_NOW("EARLY_PAY_NOW"),
    PAY_NOW("PAY_NOW"),
    TOP_UP("TOP_UP"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType =
            EnumType(
                "AccountPermittedActions",
                listOf(
                    "EARLY_PAY_NOW",
                    "PAY_NOW",
                    "TOP_UP",
                ),
            )

        /**
         * Matching is exact, so "TOP_UP" gives TOP_UP while "top_up" or a new action gives
         * UNKNOWN__ rather than an exception.
         */
        fun safeValueOf(rawValue: String): AccountPermittedActions =
            AccountPermittedActions.entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        /**
         * Builds a new array on each call holding the three real actions, without the fallback.
         */
        fun knownValues(): Array<AccountPermittedActions> =
            arrayOf(
                EARLY_PAY_NOW,
                PAY_NOW,
                TOP_UP,
            )
    }
}

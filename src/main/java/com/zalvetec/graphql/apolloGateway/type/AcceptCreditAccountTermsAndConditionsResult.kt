/*
 * Converts raw result strings into enum constants, so any string outside the three listed results
 * becomes UNKNOWN__ instead of failing.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AcceptCreditAccountTermsAndConditionsResult(
    val rawValue: String,
) {
    ACCEPTED("ACCEPTED"),
    FAILED("FAILED"),
    TIME_RESTRICTED_FAILED("TIME_RESTRICTED_FAILED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Names the schema enum and lists only its three real values, so UNKNOWN__, which exists
         * only to absorb unmatched strings, is never advertised.
         */
        val type: EnumType =
            EnumType(
                "AcceptCreditAccountTermsAndConditionsResult",
                listOf(
                    "ACCEPTED",
                    "FAILED",
                    "TIME_RESTRICTED_FAILED",
                ),
            )

        /**
         * Scans the entries for an exact, case-sensitive match: "ACCEPTED" gives ACCEPTED, but
         * "accepted" or an unlisted result gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AcceptCreditAccountTermsAndConditionsResult =
            AcceptCreditAccountTermsAndConditionsResult.entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        fun knownValues(): Array<AcceptCreditAccountTermsAndConditionsResult> =
            arrayOf(
                ACCEPTED,
                FAILED,
                TIME_RESTRICTED_FAILED,
            )
    }
}

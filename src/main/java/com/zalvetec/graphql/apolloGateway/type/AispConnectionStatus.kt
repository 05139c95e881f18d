/*
 * Maps connection status strings to five real constants plus UNKNOWN__, which absorbs anything
 * unmatched, so UNSPECIFIED stays a distinct status of its own.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AispConnectionStatus(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    EXPIRED("EXPIRED"),
    INITIALISING("INITIALISING"),
    REVOKED("REVOKED"),
    UNSPECIFIED("UNSPECIFIED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Lists all five real statuses, UNSPECIFIED among them, and leaves out only the fallback.
         */
        val type: EnumType =
            EnumType(
                "AispConnectionStatus",
                listOf(
                    "ACTIVE",
                    "EXPIRED",
                    "INITIALISING",
                    "REVOKED",
                    "UNSPECIFIED",
                ),
            )

        /**
         * The exact-match search gives "REVOKED" as REVOKED and "UNSPECIFIED" as UNSPECIFIED,
         * while "revoked" or any new status gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AispConnectionStatus =
            AispConnectionStatus.entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        /**
         * Returns a new array of the five real statuses.
         */
        fun knownValues(): Array<AispConnectionStatus> =
            arrayOf(
                ACTIVE,
                EXPIRED,
                INITIALISING,
                REVOKED,
                UNSPECIFIED,
            )
    }
}

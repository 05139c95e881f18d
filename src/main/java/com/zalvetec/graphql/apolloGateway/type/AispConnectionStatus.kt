package com.zalvetec.graphql.apolloGateway.type

import ra.c0_2

enum class AispConnectionStatus(
    val rawValue: String,
) {
    ACTIVE("ACTIVE"),
    EXPIRED("EXPIRED"),
    INITIALISING("INITIALISING"),
    REVOKED("REVOKED"),
    /**
     * A listed value, unlike UNKNOWN__, which only marks unmatched input.
     */
    UNSPECIFIED("UNSPECIFIED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * All constants except UNKNOWN__, in the same order as knownValues.
         */
        val type: c0_2 =
            c0_2(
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
         * Exact match. An empty or unlisted string returns UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): AispConnectionStatus =
            AispConnectionStatus.entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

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

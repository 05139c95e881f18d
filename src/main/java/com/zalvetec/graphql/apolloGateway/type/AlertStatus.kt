/*
 * Converts alert status strings into constants, keeping the schema's UNKNOWN status apart from the
 * UNKNOWN__ fallback for unmatched strings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AlertStatus(
    val rawValue: String,
) {
    BLOCKED("BLOCKED"),
    DISMISSIBLE("DISMISSIBLE"),
    NONDISMISSIBLE("NONDISMISSIBLE"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType =
            EnumType(
                "AlertStatus",
                listOf(
                    "BLOCKED",
                    "DISMISSIBLE",
                    "NONDISMISSIBLE",
                    "UNKNOWN",
                ),
            )

        /**
         * "NONDISMISSIBLE" gives NONDISMISSIBLE and "UNKNOWN" gives UNKNOWN, but "NON_DISMISSIBLE"
         * or "blocked" gives UNKNOWN__ because matching is exact.
         */
        fun safeValueOf(rawValue: String): AlertStatus =
            AlertStatus.entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        /**
         * Returns the four real statuses in a new array, leaving out UNKNOWN__.
         */
        fun knownValues(): Array<AlertStatus> =
            arrayOf(
                BLOCKED,
                DISMISSIBLE,
                NONDISMISSIBLE,
                UNKNOWN,
            )
    }
}

/*
 * Maps assessment status strings to constants, keeping the schema's own UNKNOWN status apart from
 * the UNKNOWN__ fallback used for unmatched strings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AffordabilityAssessmentStatus(
    val rawValue: String,
) {
    COMPLETED("COMPLETED"),
    INITIATED("INITIATED"),
    READY_TO_ASSESS("READY_TO_ASSESS"),
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * All four schema values are listed here, UNKNOWN among them, because it is a real status
         * and not the fallback.
         */
        val type: EnumType =
            EnumType(
                "AffordabilityAssessmentStatus",
                listOf(
                    "COMPLETED",
                    "INITIATED",
                    "READY_TO_ASSESS",
                    "UNKNOWN",
                ),
            )

        /**
         * "UNKNOWN" matches the UNKNOWN constant, while an unlisted string such as "PENDING" gives
         * UNKNOWN__, so callers can tell a reported unknown from an unmatched value.
         */
        fun safeValueOf(rawValue: String): AffordabilityAssessmentStatus =
            AffordabilityAssessmentStatus.entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        /**
         * Returns the four real statuses in a new array, UNKNOWN included, but never UNKNOWN__.
         */
        fun knownValues(): Array<AffordabilityAssessmentStatus> =
            arrayOf(
                COMPLETED,
                INITIATED,
                READY_TO_ASSESS,
                UNKNOWN,
            )
    }
}

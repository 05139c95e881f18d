/*
 * Mirrors the FaafsStatus enum of the GraphQL schema with eight named states plus an UNKNOWN__
 * fallback. Each constant keeps its exact wire string in rawValue. The companion exposes the
 * Apollo EnumType descriptor, the known constants and a lookup that never throws.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class FaafsStatus(val rawValue: String) {
    ELIGIBLE("ELIGIBLE"),
    ONBOARDING("ONBOARDING"),
    UNDER_REVIEW("UNDER_REVIEW"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    READY_TO_USE("READY_TO_USE"),
    BREATHING_SPACE("BREATHING_SPACE"),
    BLOCKED("BLOCKED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType =
                    EnumType("FaafsStatus", listOf("ELIGIBLE",
            "ONBOARDING",
            "UNDER_REVIEW",
            "APPROVED",
            "REJECTED",
            "READY_TO_USE",
            "BREATHING_SPACE",
            "BLOCKED"))
        /**
         * Leaves out UNKNOWN__, so it holds the same eight names that the EnumType list declares.
         */
        fun knownValues(): Array<FaafsStatus> = arrayOf(
            ELIGIBLE,
            ONBOARDING,
            UNDER_REVIEW,
            APPROVED,
            REJECTED,
            READY_TO_USE,
            BREATHING_SPACE,
            BLOCKED
        )

        /**
         * Matches rawValue exactly, so "BLOCKED" gives BLOCKED, while an unlisted string such as
         * "PAUSED" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): FaafsStatus =
                    values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}

/*
 * Mirrors the InstalmentStatus enum of the schema with five states and UNKNOWN__. Each constant
 * keeps its wire string, and the companion converts strings back without throwing.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class InstalmentStatus(val rawValue: String) {
    LIVE("LIVE"),
    SUSPENDED("SUSPENDED"),
    COMPLETED("COMPLETED"),
    VOIDED("VOIDED"),
    OVERDUE("OVERDUE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        val type: EnumType =
                    EnumType("InstalmentStatus", listOf("LIVE", "SUSPENDED", "COMPLETED", "VOIDED",
            "OVERDUE"))
        fun knownValues(): Array<InstalmentStatus> = arrayOf(
            LIVE,
            SUSPENDED,
            COMPLETED,
            VOIDED,
            OVERDUE
        )

        /**
         * Scans all constants by rawValue, so "OVERDUE" gives OVERDUE, while anything unlisted
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): InstalmentStatus = values().find { it.rawValue == rawValue }
                    ?: UNKNOWN__
    }
}

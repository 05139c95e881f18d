package com.zalvetec.graphql.clientOrchestrator.type

import ra.c0_2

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
        /**
         * Lists five known values. UNKNOWN__ is not included, and the list must track the entries.
         */
        val type: c0_2 =
                    c0_2("InstalmentStatus", listOf("LIVE", "SUSPENDED", "COMPLETED", "VOIDED",
            "OVERDUE"))
        fun knownValues(): Array<InstalmentStatus> = arrayOf(
            LIVE,
            SUSPENDED,
            COMPLETED,
            VOIDED,
            OVERDUE
        )

        /**
         * Matching is exact, so "live" maps to UNKNOWN__, not LIVE.
         */
        fun safeValueOf(rawValue: String): InstalmentStatus = values().find { it.rawValue == rawValue }
                    ?: UNKNOWN__
    }
}

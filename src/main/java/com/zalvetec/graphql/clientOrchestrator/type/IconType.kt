package com.zalvetec.graphql.clientOrchestrator.type

import ra.c0_2

/**
 * Type of icon to display
 */
enum class IconType(val rawValue: String) {
    WARNING("WARNING"),
    STAR("STAR"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * Only WARNING and STAR. UNKNOWN__ is not listed.
         */
        val type: c0_2 = c0_2("IconType", listOf("WARNING",
            "STAR"))
        fun knownValues(): Array<IconType> = arrayOf(
            WARNING,
            STAR
        )

        /**
         * Any raw value other than "WARNING" or "STAR" gives UNKNOWN__, never an exception.
         */
        fun safeValueOf(rawValue: String): IconType = values().find { it.rawValue ==
                    rawValue } ?: UNKNOWN__
    }
}

/*
 * Mirrors the two-value IconType enum of the schema. The companion holds its EnumType descriptor
 * and a lookup from wire strings.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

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
        val type: EnumType = EnumType("IconType", listOf("WARNING",
            "STAR"))
        fun knownValues(): Array<IconType> = arrayOf(
            WARNING,
            STAR
        )

        /**
         * Exact match only, so "STAR" gives STAR, while "star" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): IconType = values().find { it.rawValue ==
                    rawValue } ?: UNKNOWN__
    }
}

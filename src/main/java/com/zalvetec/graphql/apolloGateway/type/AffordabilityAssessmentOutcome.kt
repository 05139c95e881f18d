/*
 * Maps assessment outcome strings to constants, and falls back to UNKNOWN__ for any outcome not
 * among the three listed.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class AffordabilityAssessmentOutcome(
    val rawValue: String,
) {
    INCREASED("INCREASED"),
    REDUCED("REDUCED"),
    UNCHANGED("UNCHANGED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The listed names match the three real constants, and the fallback is left out.
         */
        val type: EnumType =
            EnumType(
                "AffordabilityAssessmentOutcome",
                listOf(
                    "INCREASED",
                    "REDUCED",
                    "UNCHANGED",
                ),
            )

        /**
         * Case-sensitive lookup, so "REDUCED" gives REDUCED while "DECLINED" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AffordabilityAssessmentOutcome =
            AffordabilityAssessmentOutcome.entries.find {
                it.rawValue == rawValue
            } ?: UNKNOWN__

        /**
         * Returns a fresh array of the three real outcomes.
         */
        fun knownValues(): Array<AffordabilityAssessmentOutcome> =
            arrayOf(
                INCREASED,
                REDUCED,
                UNCHANGED,
            )
    }
}

/*
 * Mirrors the schema enum CreditFlagType as constants that hold their wire strings, with UNKNOWN__
 * as a fallback that type and knownValues leave out.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditFlagType(val rawValue: String) {
        BREATHING_SPACE("BREATHING_SPACE"),
        REPAYMENT_HOLIDAY("REPAYMENT_HOLIDAY"),
        UNKNOWN__("UNKNOWN__")
        ;

        companion object {
            val type: EnumType = EnumType("CreditFlagType", listOf("BREATHING_SPACE", "REPAYMENT_HOLIDAY"))

            fun knownValues(): Array<CreditFlagType> {
                return arrayOf(BREATHING_SPACE, REPAYMENT_HOLIDAY)
            }

            /**
             * Any other string, including a lower-case spelling of one of the two known names,
             * returns UNKNOWN__.
             */
            fun safeValueOf(rawValue: String): CreditFlagType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
}

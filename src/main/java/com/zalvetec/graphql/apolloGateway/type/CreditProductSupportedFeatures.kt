/*
 * Mirrors the one-value schema enum CreditProductSupportedFeatures and keeps UNKNOWN__ so that
 * unrecognised feature strings still decode.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditProductSupportedFeatures(val rawValue: String) {
        OPEN_BANKING("OPEN_BANKING"),
        UNKNOWN__("UNKNOWN__")
        ;

        companion object {
            val type: EnumType = EnumType("CreditProductSupportedFeatures", listOf("OPEN_BANKING"))

            fun knownValues(): Array<CreditProductSupportedFeatures> {
                return arrayOf(OPEN_BANKING)
            }

            /**
             * Returns OPEN_BANKING only for the exact string "OPEN_BANKING"; anything else yields
             * UNKNOWN__.
             */
            fun safeValueOf(rawValue: String): CreditProductSupportedFeatures = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
}

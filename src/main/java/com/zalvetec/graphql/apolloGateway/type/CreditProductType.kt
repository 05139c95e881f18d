/*
 * Mirrors the schema enum CreditProductType, where each rawValue is the same string as the
 * constant's name; type and knownValues list the six schema values and omit UNKNOWN__.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditProductType(val rawValue: String) {
        DCS("DCS"),
        FAAFS("FAAFS"),
        FAAFS_CREDIT_BIN("FAAFS_CREDIT_BIN"),
        IBL("IBL"),
        IBL_LITE("IBL_LITE"),
        SME("SME"),
        UNKNOWN__("UNKNOWN__")
        ;

        companion object {
            val type: EnumType = EnumType("CreditProductType", listOf("DCS", "FAAFS", "FAAFS_CREDIT_BIN", "IBL", "IBL_LITE", "SME"))

            fun knownValues(): Array<CreditProductType> {
                return arrayOf(DCS, FAAFS, FAAFS_CREDIT_BIN, IBL, IBL_LITE, SME)
            }

            /**
             * "IBL_LITE" maps to IBL_LITE and not to IBL, because the whole string must match.
             */
            fun safeValueOf(rawValue: String): CreditProductType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
}

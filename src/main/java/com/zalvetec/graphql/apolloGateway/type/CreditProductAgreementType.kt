/*
 * Mirrors the schema enum CreditProductAgreementType, where each constant's rawValue equals its
 * name and safeValueOf returns UNKNOWN__ for any string outside the three schema values.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditProductAgreementType(val rawValue: String) {
        FIXED_SUM("FIXED_SUM"),
        FIXED_SUM_RUNNING_ACCOUNT("FIXED_SUM_RUNNING_ACCOUNT"),
        RUNNING_ACCOUNT("RUNNING_ACCOUNT"),
        UNKNOWN__("UNKNOWN__")
        ;

        companion object {
            val type: EnumType = EnumType("CreditProductAgreementType", listOf("FIXED_SUM", "FIXED_SUM_RUNNING_ACCOUNT", "RUNNING_ACCOUNT"))

            fun knownValues(): Array<CreditProductAgreementType> {
                return arrayOf(FIXED_SUM, FIXED_SUM_RUNNING_ACCOUNT, RUNNING_ACCOUNT)
            }

            /**
             * FIXED_SUM and FIXED_SUM_RUNNING_ACCOUNT never clash, because the match compares
             * whole strings.
             */
            fun safeValueOf(rawValue: String): CreditProductAgreementType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
}

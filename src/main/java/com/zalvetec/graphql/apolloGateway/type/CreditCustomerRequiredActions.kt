/*
 * Mirrors the schema enum CreditCustomerRequiredActions as Kotlin constants that carry their wire
 * string in rawValue, with a companion that describes the enum to Apollo and converts incoming
 * strings without throwing.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditCustomerRequiredActions(val rawValue: String) {
        PERFORM_HARD_SEARCH("PERFORM_HARD_SEARCH"),
        REAPPLY("REAPPLY"),
        SET_REPAYMENT_DAY("SET_REPAYMENT_DAY"),
        SET_REPAYMENT_FUNDING_SOURCE("SET_REPAYMENT_FUNDING_SOURCE"),
        SHOW_SELECT_PLAN("SHOW_SELECT_PLAN"),
        SHOW_TERMS_AND_CONDITIONS_AGREEMENT("SHOW_TERMS_AND_CONDITIONS_AGREEMENT"),
        /**
         * Fallback for strings outside the schema list; type and knownValues leave it out.
         */
        UNKNOWN__("UNKNOWN__")
        ;

        companion object {
            val type: EnumType = EnumType("CreditCustomerRequiredActions", listOf("PERFORM_HARD_SEARCH", "REAPPLY", "SET_REPAYMENT_DAY", "SET_REPAYMENT_FUNDING_SOURCE", "SHOW_SELECT_PLAN", "SHOW_TERMS_AND_CONDITIONS_AGREEMENT"))

            fun knownValues(): Array<CreditCustomerRequiredActions> {
                return arrayOf(PERFORM_HARD_SEARCH, REAPPLY, SET_REPAYMENT_DAY, SET_REPAYMENT_FUNDING_SOURCE, SHOW_SELECT_PLAN, SHOW_TERMS_AND_CONDITIONS_AGREEMENT)
            }

            /**
             * Matches rawValue exactly and case-sensitively: "REAPPLY" gives REAPPLY, but
             * "reapply" gives UNKNOWN__.
             */
            fun safeValueOf(rawValue: String): CreditCustomerRequiredActions = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
}

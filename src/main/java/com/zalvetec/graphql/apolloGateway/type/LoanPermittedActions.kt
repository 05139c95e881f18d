package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class LoanPermittedActions(val rawValue: String) {
    /**
     * Permission to cancel the specific loan
     */
    CANCEL_LOAN("CANCEL_LOAN"),

    /**
     * Permission to pay off the specific loan early
     */
    PAY_OFF_LOAN_EARLY("PAY_OFF_LOAN_EARLY"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Both schema actions are listed; UNKNOWN__ is client-only and never sent.
         */
        val type: EnumType = EnumType(
            "LoanPermittedActions",
            listOf("CANCEL_LOAN", "PAY_OFF_LOAN_EARLY")
        )

        fun knownValues(): Array<LoanPermittedActions> = arrayOf(
            CANCEL_LOAN,
            PAY_OFF_LOAN_EARLY,
        )

        /**
         * Case-sensitive lookup, so "cancel_loan" maps to UNKNOWN__. Callers should treat
         * UNKNOWN__ as granting neither action.
         */
        fun safeValueOf(rawValue: String): LoanPermittedActions {
            LoanPermittedActions.values().forEach {
                if (it.rawValue == rawValue) return it 
            }

            return com.zalvetec.graphql.apolloGateway.type.LoanPermittedActions.UNKNOWN__
        }
    }
}

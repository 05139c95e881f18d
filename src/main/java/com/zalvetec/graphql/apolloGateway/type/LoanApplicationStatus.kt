/*
 * Mirrors the LoanApplicationStatus schema enum: each constant keeps its wire string in rawValue,
 * and unrecognised strings resolve to UNKNOWN__ instead of throwing.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class LoanApplicationStatus(val rawValue: String) {
    /**
     * Approved
     */
    APPROVED("APPROVED"),

    /**
     * Declined
     */
    DECLINED("DECLINED"),

    /**
     * Pending
     */
    PENDING("PENDING"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the three schema values; UNKNOWN__ is a client-side fallback and is left out
         * here and in knownValues.
         */
        val type: EnumType = EnumType(
            "LoanApplicationStatus",
            listOf("APPROVED", "DECLINED", "PENDING")
        )

        fun knownValues(): Array<LoanApplicationStatus> = arrayOf(
            APPROVED,
            DECLINED,
            PENDING,
        )

        /**
         * Linear, case-sensitive match on rawValue: "PENDING" returns PENDING, while "pending"
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LoanApplicationStatus {
            LoanApplicationStatus.values().forEach {
                if (it.rawValue == rawValue) return it 
            }

            return com.zalvetec.graphql.apolloGateway.type.LoanApplicationStatus.UNKNOWN__
        }
    }
}

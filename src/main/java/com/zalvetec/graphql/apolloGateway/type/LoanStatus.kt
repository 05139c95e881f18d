/*
 * Mirrors the ten-value LoanStatus schema enum; safeValueOf turns a raw status string into a
 * constant and sends anything unmatched to UNKNOWN__.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * LoanStatus represents the different statuses that a Loan can be in.
 */
enum class LoanStatus(val rawValue: String) {
    ACCEPTED("ACCEPTED"),

    CANCELLED("CANCELLED"),

    COMPLETED("COMPLETED"),

    LIVE("LIVE"),

    PENDING("PENDING"),

    PENDING_CANCELLED("PENDING_CANCELLED"),

    PENDING_WRITTEN_DOWN("PENDING_WRITTEN_DOWN"),

    SUSPENDED("SUSPENDED"),

    VOIDED("VOIDED"),

    WRITTEN_DOWN("WRITTEN_DOWN"),

    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * This list and knownValues name the same ten statuses; UNKNOWN__ appears in neither,
         * since it is not a schema value.
         */
        val type: EnumType = EnumType(
            "LoanStatus",
            listOf("ACCEPTED", "CANCELLED", "COMPLETED", "LIVE", "PENDING",
                    "PENDING_CANCELLED", "PENDING_WRITTEN_DOWN", "SUSPENDED", "VOIDED", "WRITTEN_DOWN")
        )

        fun knownValues(): Array<LoanStatus> = arrayOf(
            ACCEPTED,
            CANCELLED,
            COMPLETED,
            LIVE,
            PENDING,
            PENDING_CANCELLED,
            PENDING_WRITTEN_DOWN,
            SUSPENDED,
            VOIDED,
            WRITTEN_DOWN,
        )

        /**
         * Compares whole strings against all eleven constants in declaration order, so "PENDING"
         * matches PENDING and never PENDING_CANCELLED, while a blank or misspelled status yields
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LoanStatus {
            LoanStatus.values().forEach {
                if (it.rawValue == rawValue) return it 
            }

            return com.zalvetec.graphql.apolloGateway.type.LoanStatus.UNKNOWN__
        }
    }
}

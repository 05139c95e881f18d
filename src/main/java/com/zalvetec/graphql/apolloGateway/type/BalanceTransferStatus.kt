/*
 * Maps the GraphQL BalanceTransferStatus enum to Kotlin constants, each carrying its exact schema
 * string as rawValue, and turns incoming strings into constants without throwing.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class BalanceTransferStatus(val rawValue: String) {

    BALANCE_TRANSFER_STATUS_FAILED("BALANCE_TRANSFER_STATUS_FAILED"),
    BALANCE_TRANSFER_STATUS_FAILED_RESERVE("BALANCE_TRANSFER_STATUS_FAILED_RESERVE"),
    BALANCE_TRANSFER_STATUS_INITIATED("BALANCE_TRANSFER_STATUS_INITIATED"),
    BALANCE_TRANSFER_STATUS_PARTIAL_SUCCESS("BALANCE_TRANSFER_STATUS_PARTIAL_SUCCESS"),
    BALANCE_TRANSFER_STATUS_STARTED("BALANCE_TRANSFER_STATUS_STARTED"),
    BALANCE_TRANSFER_STATUS_SUCCESS("BALANCE_TRANSFER_STATUS_SUCCESS"),
    BALANCE_TRANSFER_STATUS_UNSPECIFIED("BALANCE_TRANSFER_STATUS_UNSPECIFIED"),
    /**
     * Fallback for strings outside the schema list; it appears in neither type nor knownValues.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema name plus the seven schema values, listed in the same order as the constants
         * above.
         */
        val type: EnumType =
            EnumType("BalanceTransferStatus", listOf(
                "BALANCE_TRANSFER_STATUS_FAILED",
                "BALANCE_TRANSFER_STATUS_FAILED_RESERVE",
                "BALANCE_TRANSFER_STATUS_INITIATED",
                "BALANCE_TRANSFER_STATUS_PARTIAL_SUCCESS",
                "BALANCE_TRANSFER_STATUS_STARTED",
                "BALANCE_TRANSFER_STATUS_SUCCESS",
                "BALANCE_TRANSFER_STATUS_UNSPECIFIED"
            ))

        /**
         * Every constant except UNKNOWN__, in a new array on each call.
         */
        fun knownValues(): Array<BalanceTransferStatus> {
            return arrayOf(
                BALANCE_TRANSFER_STATUS_FAILED,
                BALANCE_TRANSFER_STATUS_FAILED_RESERVE,
                BALANCE_TRANSFER_STATUS_INITIATED,
                BALANCE_TRANSFER_STATUS_PARTIAL_SUCCESS,
                BALANCE_TRANSFER_STATUS_STARTED,
                BALANCE_TRANSFER_STATUS_SUCCESS,
                BALANCE_TRANSFER_STATUS_UNSPECIFIED
            )
        }

        /**
         * Exact, case-sensitive scan over every constant, UNKNOWN__ included; for example
         * "balance_transfer_status_success" matches nothing and yields UNKNOWN__ instead of an
         * exception.
         */
        fun safeValueOf(rawValue: String): BalanceTransferStatus {
            return values().firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}

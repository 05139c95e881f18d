package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class BalanceOperationStatus(val rawValue: String)
{
    BALANCE_OPERATION_STATUS_FAILED("BALANCE_OPERATION_STATUS_FAILED"),
    BALANCE_OPERATION_STATUS_NOT_STARTED("BALANCE_OPERATION_STATUS_NOT_STARTED"),
    BALANCE_OPERATION_STATUS_PENDING("BALANCE_OPERATION_STATUS_PENDING"),
    BALANCE_OPERATION_STATUS_SUCCESS("BALANCE_OPERATION_STATUS_SUCCESS"),
    /**
     * UNSPECIFIED is a value the schema itself defines. UNKNOWN__ below only covers names this
     * build does not know.
     */
    BALANCE_OPERATION_STATUS_UNSPECIFIED("BALANCE_OPERATION_STATUS_UNSPECIFIED"),
    /**
     * Target value for unknown enum values. If a client ends up receiving an enum value that wasn't present at
     * compile-time, its value will be replaced with this one.
     */
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        // This values list and knownValues must stay in step. UNKNOWN__ is left out of both
        // because it exists only on the client side.
        val type: EnumType = EnumType(
            name = "BalanceOperationStatus",
            values = listOf("BALANCE_OPERATION_STATUS_FAILED", "BALANCE_OPERATION_STATUS_NOT_STARTED",
                    "BALANCE_OPERATION_STATUS_PENDING", "BALANCE_OPERATION_STATUS_SUCCESS",
                    "BALANCE_OPERATION_STATUS_UNSPECIFIED")
        )

        /**
         * All known values of this enum. The [UNKNOWN__] target value is omitted on purpose.
         */
        fun knownValues(): Array<BalanceOperationStatus> = arrayOf(
            BalanceOperationStatus.BALANCE_OPERATION_STATUS_FAILED,
            BalanceOperationStatus.BALANCE_OPERATION_STATUS_NOT_STARTED,
            BalanceOperationStatus.BALANCE_OPERATION_STATUS_PENDING,
            BalanceOperationStatus.BALANCE_OPERATION_STATUS_SUCCESS,
            BalanceOperationStatus.BALANCE_OPERATION_STATUS_UNSPECIFIED
        )

        // Returns UNKNOWN__ for any string with no exact rawValue match. Callers should handle it
        // alongside the five schema states.
        fun safeValueOf(rawValue: String): BalanceOperationStatus = BalanceOperationStatus.values().find {
            it.rawValue == rawValue
        } ?: BalanceOperationStatus.UNKNOWN__
    }
}

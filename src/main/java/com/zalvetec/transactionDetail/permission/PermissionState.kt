package com.zalvetec.transactionDetail.permission

/**
 * Exactly one value comes back per getPermissionState check.
 */
internal enum class PermissionState {
    GRANTED, CAN_ASK, CANNOT_ASK
}

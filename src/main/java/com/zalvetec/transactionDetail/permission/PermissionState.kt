/*
 * Three results of a camera permission check, used by the permission handler.
 */
package com.zalvetec.transactionDetail.permission

enum class PermissionState {
    GRANTED, CAN_ASK, CANNOT_ASK
}

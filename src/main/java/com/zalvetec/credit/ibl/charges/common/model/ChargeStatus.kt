/*
 * Enumerates charge states; only CAPTURED and DECLINED count as processed.
 */
package com.zalvetec.credit.ibl.charges.common.model

enum class ChargeStatus {
    CAPTURED,
    PENDING,
    DECLINED,
    UNSPECIFIED,
    UNKNOWN
}

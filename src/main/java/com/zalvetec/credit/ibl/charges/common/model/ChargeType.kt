/*
 * Enumerates charge types: cancellation, early and monthly repayment, plus UNSPECIFIED and
 * UNKNOWN.
 */
package com.zalvetec.credit.ibl.charges.common.model

enum class ChargeType {
    CANCELLATION_REPAYMENT,
    EARLY_REPAYMENT,
    MONTHLY_REPAYMENT,
    UNSPECIFIED,
    UNKNOWN
}

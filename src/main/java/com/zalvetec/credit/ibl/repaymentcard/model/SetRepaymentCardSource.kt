/*
 * Lists the flows from which setting a repayment card can start.
 */
package com.zalvetec.credit.ibl.repaymentcard.model

enum class SetRepaymentCardSource {
    CURVE_FLEX_TAKE_OUT_A_LOAN,
    CURVE_FLEX_SETTINGS,
    UNKNOWN
}

/*
 * Two-value flag telling an active loan page from a past one.
 */
package com.zalvetec.credit.ibl.myloans.page.model

enum class CurveFlexLoanPagePurpose {
    ACTIVE,
    PAST,
}

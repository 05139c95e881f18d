/*
 * Two-value category, TO_PAY or PAID, with no further data.
 */
package com.zalvetec.credit.model

enum class CreditSummaryType {
    TO_PAY,
    PAID
}

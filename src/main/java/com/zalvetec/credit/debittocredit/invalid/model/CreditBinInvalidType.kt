package com.zalvetec.credit.debittocredit.invalid.model

/**
 * Why a card can't be switched from debit to credit; the invalid screen shows and tracks each.
 */
enum class CreditBinInvalidType {
    REJECTED,
    UNDER_REVIEW,
    INVALID_EMPLOYMENT,
}

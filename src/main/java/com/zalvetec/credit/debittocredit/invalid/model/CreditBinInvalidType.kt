package com.zalvetec.credit.debittocredit.invalid.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.credit.R

/**
 * Why a card can't be switched from debit to credit; the invalid screen shows and tracks each.
 */
enum class CreditBinInvalidType(
    @DrawableRes val illustrationRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
) {
    REJECTED(
        R.drawable.illustration_credit_rejection,
        R.string.debit_to_credit_invalid_rejected_title,
        R.string.debit_to_credit_invalid_rejected_description,
    ),
    UNDER_REVIEW(
        R.drawable.illustration_manual_review,
        R.string.debit_to_credit_invalid_under_review_title,
        R.string.debit_to_credit_invalid_under_review_description,
    ),
    INVALID_EMPLOYMENT(
        R.drawable.illustration_credit_rejection,
        R.string.debit_to_credit_invalid_employment_title,
        R.string.debit_to_credit_invalid_employment_description,
    ),
}

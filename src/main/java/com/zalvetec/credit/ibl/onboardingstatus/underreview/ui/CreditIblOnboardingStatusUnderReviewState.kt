package com.zalvetec.credit.ibl.onboardingstatus.underreview.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.common.model.CreditProductName
import com.zalvetec.presenter.ViewState

/** The under-review screen: a loader, then the copy that fits the product applied for. */
data class CreditIblOnboardingStatusUnderReviewState(
    val shouldShowLoading: Boolean,
    val info: Info = Info.DEFAULT,
    val productName: CreditProductName? = null,
) : ViewState() {

    enum class Info(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val illustration: Int,
        @StringRes val cta: Int,
        @StringRes val ctaCaption: Int?,
    ) {
        DEFAULT(
            R.string.credit_ibl_under_review_title,
            R.string.credit_ibl_under_review_description,
            R.drawable.ic_round_hourglass_top_24,
            R.string.credit_ibl_under_review_cta,
            R.string.credit_ibl_under_review_cta_caption,
        ),
        LITHUANIA(
            R.string.credit_ibl_under_review_title,
            R.string.credit_ibl_under_review_lithuania_description,
            R.drawable.ic_round_hourglass_top_24,
            R.string.credit_ibl_under_review_cta,
            null,
        ),
        FAAFS(
            R.string.credit_ibl_under_review_faafs_title,
            R.string.credit_ibl_under_review_faafs_description,
            R.drawable.ic_round_hourglass_top_24,
            R.string.credit_ibl_under_review_cta,
            R.string.credit_ibl_under_review_cta_caption,
        ),
    }
}

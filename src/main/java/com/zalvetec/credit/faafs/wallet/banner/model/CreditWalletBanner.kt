/*
 * Describes the banners that the credit wallet can show, as a closed set of variants. Each variant
 * fixes its title, subtitle, start and end icon resources and accent colour through the base
 * constructor, and every variant uses the same navigate-next end icon. Overdue and Due carry an
 * Amount. The other variants are data objects, so they are stateless singletons.
 */
package com.zalvetec.credit.faafs.wallet.banner.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.credit.R
import com.zalvetec.credit.model.Amount
import com.zalvetec.domain.entity.common.AccentColor

/**
 * accentColor defaults to GREY, so CreditAffordabilityAssessment and BreathingSpace stay grey,
 * while Overdue, Due and Paused pass WARNING.
 */
sealed class CreditWalletBanner(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DrawableRes val iconStart: Int,
    @DrawableRes val iconEnd: Int,
    val accentColor: AccentColor = AccentColor.GREY
) {

    /**
     * Data-class equality covers only amount, so two Overdue banners with equal amounts compare
     * equal; the base-class resource fields play no part in it.
     */
    data class Overdue(
        val amount: Amount
    ) : CreditWalletBanner(
        title = R.string.faafs_overdue_notice_banner_title,
        subtitle = R.string.faafs_overdue_notice_banner_subtitle,
        iconStart = R.drawable.ic_info_black_24dp,
        iconEnd = R.drawable.ic_outline_navigate_next_24,
        accentColor = AccentColor.WARNING
    )

    /**
     * Due uses the same icons and WARNING colour as Overdue and differs from it only in its title
     * and subtitle strings.
     */
    data class Due(
        val amount: Amount
    ) : CreditWalletBanner(
        title = R.string.faafs_due_notice_banner_title,
        subtitle = R.string.faafs_due_notice_banner_subtitle,
        iconStart = R.drawable.ic_info_black_24dp,
        iconEnd = R.drawable.ic_outline_navigate_next_24,
        accentColor = AccentColor.WARNING
    )

    data object CreditAffordabilityAssessment: CreditWalletBanner(
        title = R.string.credit_affordability_assessment_banner_title,
        subtitle = R.string.credit_affordability_assessment_banner_description,
        iconStart = R.drawable.ic_bill_24,
        iconEnd = R.drawable.ic_outline_navigate_next_24,
    )

    data object BreathingSpace : CreditWalletBanner(
        title = R.string.faafs_breathing_space_banner_title,
        subtitle = R.string.faafs_breathing_space_banner_subtitle,
        iconStart = R.drawable.ic_repayments_paused,
        iconEnd = R.drawable.ic_outline_navigate_next_24
    )

    data object Paused : CreditWalletBanner(
        title = R.string.faafs_account_paused_banner_title,
        subtitle = R.string.faafs_account_paused_banner_subtitle,
        iconStart = R.drawable.ic_banner_warning,
        iconEnd = R.drawable.ic_outline_navigate_next_24,
        accentColor = AccentColor.WARNING
    )
}

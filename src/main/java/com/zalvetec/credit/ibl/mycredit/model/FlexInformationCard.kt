/*
 * Describes an account status card: an Info state supplies title and description copy, an icon and
 * a theme attribute for its tint, while the card adds clickable and warning flags. Copy holds text
 * as a single string resource, as a plural resource with quantity and format arguments, or as no
 * text. Each Info state is a singleton object, so cards for the same state share one Info
 * instance.
 */
package com.zalvetec.credit.ibl.mycredit.model

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.zalvetec.credit.R

data class FlexInformationCard(
    val info: Info,
    val isClickable: Boolean = false,
    val isWarning: Boolean = false
) {

    /**
     * Copy is a plain interface, not sealed, so a when over it needs an else branch.
     */
    interface Copy {
        /**
         * Inside Copy, the bare name String refers to this class and not to kotlin.String.
         */
        data class String(@StringRes val value: Int) : Copy
        /**
         * The quantity picks the plural form, and args fill the format placeholders.
         */
        data class Plural(
            @PluralsRes val value: Int,
            val quantity: Int,
            val args: List<Any>
        ) : Copy

        object None : Copy
    }

    sealed class Info(
        val title: Copy,
        val description: Copy,
        @DrawableRes val icon: Int,
        @AttrRes val iconColor: Int,
    ) {
        object UnderReview : Info(
            Copy.String(R.string.ibl_my_credit_account_in_review_title),
            Copy.String(R.string.ibl_my_credit_account_in_review_description),
            R.drawable.ic_round_info_24,
            R.attr.crvColorSuccess
        )

        object Blocked : Info(
            Copy.String(R.string.ibl_my_credit_account_blocked_title),
            Copy.String(R.string.ibl_my_credit_account_blocked_description),
            R.drawable.ic_round_error_24,
            R.attr.crvColorError
        )

        object Overdue : Info(
            Copy.String(R.string.ibl_my_credit_account_overdue_title),
            Copy.String(R.string.ibl_my_credit_account_overdue_credit_score_description),
            R.drawable.ic_round_error_24,
            R.attr.crvColorError
        )

        // No tint colour attribute for this icon
        object BreathingSpace : Info(
            Copy.String(R.string.ibl_my_credit_account_breathing_space_title),
            Copy.String(R.string.ibl_my_credit_account_breathing_space_description),
            R.drawable.ic_breathing_space,
            -1
        )

        /**
         * Uses the same title as Overdue but the fees description in place of the credit score
         * one.
         */
        object Due : Info(
            Copy.String(R.string.ibl_my_credit_account_overdue_title),
            Copy.String(R.string.ibl_my_credit_account_overdue_fees_description),
            R.drawable.ic_round_error_24,
            R.attr.crvColorError
        )

        object Declined : Info(
            Copy.String(R.string.ibl_my_credit_account_rejected_title),
            Copy.String(R.string.ibl_my_credit_account_rejected_description),
            R.drawable.ic_round_info_24,
            R.attr.crvColorError
        )

        /**
         * Zero is never a valid Android resource id, so this state has no icon or tint, and
         * Copy.None gives no text.
         */
        object None : Info(
            Copy.None,
            Copy.None,
            0,
            0
        )
    }
}

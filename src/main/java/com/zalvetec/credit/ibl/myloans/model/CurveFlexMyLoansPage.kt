package com.zalvetec.credit.ibl.myloans.model

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.zalvetec.credit.R

/**
 * One page of the my-loans pager; [info] says which loans it lists, which chip selects it and
 * what its empty state shows.
 */
data class CurveFlexMyLoansPage(val info: Info) {

    enum class Info(
        @IdRes val chipId: Int,
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
    ) {
        ACTIVE(
            R.id.flex_my_loans_chip_active, R.drawable.ic_curve_flex,
            R.string.flex_my_loans_tab_active_empty_title, R.string.flex_my_loans_tab_active_empty_description,
        ),
        PAST(
            R.id.flex_my_loans_chip_past, R.drawable.ic_curve_flex,
            R.string.flex_my_loans_tab_past_empty_title, R.string.flex_my_loans_tab_past_empty_description,
        ),
    }
}

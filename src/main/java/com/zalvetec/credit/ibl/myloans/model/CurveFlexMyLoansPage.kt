package com.zalvetec.credit.ibl.myloans.model

import androidx.annotation.IdRes
import com.zalvetec.credit.R

/**
 * One page of the my-loans pager; [info] says which loans it lists and which chip selects it.
 */
data class CurveFlexMyLoansPage(val info: Info) {

    enum class Info(@IdRes val chipId: Int) {
        ACTIVE(R.id.flex_my_loans_chip_active),
        PAST(R.id.flex_my_loans_chip_past),
    }
}

/*
 * Models the screen's content as either Empty, before anything is loaded, or Loaded with the
 * customer id, the offered days and the current choices.
 */
package com.zalvetec.credit.ibl.repaymentday.ui

import com.zalvetec.credit.ibl.repaymentday.ui.model.FlexRepaymentDayOptions
import com.zalvetec.presenter.ViewState

sealed class FlexSetDefaultRepaymentDayOptionsState : ViewState() {
    object Empty : FlexSetDefaultRepaymentDayOptionsState()

    data class Loaded(
        val creditCustomerId: String,
        val dayOptions: List<Int>,
        val selectedDay: Int?,
        val selectedOption: FlexRepaymentDayOptions? = null,
        val isContinueEnabled: Boolean = false
    ) :
        FlexSetDefaultRepaymentDayOptionsState()
}

/*
 * One-off view events that either report a successful term change with its new length or navigate
 * back.
 */
package com.zalvetec.credit.ibl.repaymentplan.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexChoosePlanLengthEvent : ViewEvent() {
    data class PlanLengthChangedSuccessfully(
        val termLength: Int
    ) : FlexChoosePlanLengthEvent()

    object GoBack : FlexChoosePlanLengthEvent()
}

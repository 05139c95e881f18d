/*
 * Lists the one-off signals a presenter can send to the repayment-day options screen: show or hide
 * loading, confirm a selected day, and go back.
 */
package com.zalvetec.credit.ibl.repaymentday.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexSetDefaultRepaymentDayOptionsEvent : ViewEvent() {
    object ShowLoading : FlexSetDefaultRepaymentDayOptionsEvent()
    object HideLoading : FlexSetDefaultRepaymentDayOptionsEvent()
    object RepaymentDaySelected : FlexSetDefaultRepaymentDayOptionsEvent()
    object GoBack : FlexSetDefaultRepaymentDayOptionsEvent()
}

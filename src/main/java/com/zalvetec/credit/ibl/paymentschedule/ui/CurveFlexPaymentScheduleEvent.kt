/*
 * One-off view events for the payment schedule screen: navigate back, and show or hide loading.
 */
package com.zalvetec.credit.ibl.paymentschedule.ui

import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexPaymentScheduleEvent : ViewEvent() {
    object GoBack: CurveFlexPaymentScheduleEvent()
    object ShowLoading: CurveFlexPaymentScheduleEvent()
    object HideLoading: CurveFlexPaymentScheduleEvent()
}

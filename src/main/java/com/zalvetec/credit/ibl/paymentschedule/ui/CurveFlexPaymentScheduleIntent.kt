/*
 * User intents for the payment schedule screen: load by optional loan ID, track the view, go back.
 */
package com.zalvetec.credit.ibl.paymentschedule.ui

sealed class CurveFlexPaymentScheduleIntent {
    data class Load(val loanID: String?) : CurveFlexPaymentScheduleIntent()
    object TrackScreenView : CurveFlexPaymentScheduleIntent()
    object GoBack : CurveFlexPaymentScheduleIntent()
}

/*
 * Immutable view state holding the loaded flex loan details for the payment schedule screen.
 */
package com.zalvetec.credit.ibl.paymentschedule.ui

import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails
import com.zalvetec.presenter.ViewState

data class CurveFlexPaymentScheduleState(
    val loanDetails: FlexLoanDetails
) : ViewState()

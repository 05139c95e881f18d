/*
 * One-off view events from a sealed set; only RememberUserChoiceOfTermLength carries data, an Int
 * term, while the other three are singleton objects.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIBLLoanCalculatorEvent : ViewEvent() {
    object GoBack : CreditIBLLoanCalculatorEvent()
    object UserActionRequiredToSetRepaymentCardOrDay : CreditIBLLoanCalculatorEvent()
    object FlexConfigurationsAlreadySet : CreditIBLLoanCalculatorEvent()
    data class RememberUserChoiceOfTermLength(val term: Int) : CreditIBLLoanCalculatorEvent()
}

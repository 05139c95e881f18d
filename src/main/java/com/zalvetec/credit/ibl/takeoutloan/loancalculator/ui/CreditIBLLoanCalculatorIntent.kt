/*
 * Sealed set of calculator intents: Load carries a merchant transaction id string, SelectTerm
 * carries a whole SimulatedPlan, and the rest are data-free singleton objects.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui

import com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui.CreditIBLLoanCalculatorState.Loaded.SimulatedPlan

sealed class CreditIBLLoanCalculatorIntent {
    data class Load(val merchantTransactionId: String): CreditIBLLoanCalculatorIntent()
    object GoBack : CreditIBLLoanCalculatorIntent()
    object ReviewPlan: CreditIBLLoanCalculatorIntent()
    object TrackScreenView: CreditIBLLoanCalculatorIntent()
    /**
     * Holds the full plan, including its term and isSelected flag, not just the term.
     */
    data class SelectTerm(val plan: SimulatedPlan): CreditIBLLoanCalculatorIntent()
}

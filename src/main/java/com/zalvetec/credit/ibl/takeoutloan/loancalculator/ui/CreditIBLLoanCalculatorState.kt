/*
 * Calculator view state is either the Loading singleton or Loaded, which holds the simulated
 * plans, a private FlexUserState and an isLoading flag that defaults to false.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.ui

import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.presenter.ViewState

sealed class CreditIBLLoanCalculatorState : ViewState() {
    data class Loaded(
        val simulatedPlans: List<SimulatedPlan>,
        private val flexUser: FlexUserState,
        val isLoading: Boolean = false,
    ) : CreditIBLLoanCalculatorState() {

        /**
         * first throws NoSuchElementException when no plan has isSelected set; if several are set,
         * it returns the earliest in list order.
         */
        fun getSelectedPlan() = simulatedPlans.first { it.isSelected }

        /**
         * Amounts, rates and dates are already formatted Strings, so equality compares text;
         * DiffUtilCallback uses the Int term as the row identity.
         */
        data class SimulatedPlan(
            val originalTransactionTitle: String,
            val originalTransactionCategory: Int,
            val originalTransactionAmount: String,
            val originalTransactionDateTime: String,
            val monthlyRepayment: String,
            val totalDue: String,
            val apr: String,
            val interestRate: String,
            val costOfCredit: String,
            val term: Int,
            val isInterestFree: Boolean = false,
            val isSelected: Boolean = false
        )
    }

    object Loading : CreditIBLLoanCalculatorState()
}

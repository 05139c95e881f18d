/*
 * Holds the immutable state of the financial status screen; the view model replaces it with copies
 * as data loads and answers change.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import io.uniflow.core.flow.data.UIState

data class CreditFinancialStatusState(
    val journey: Journey,
    val title: Int,
    val description: Int,
    val shouldShowNextButton: Boolean = false,
    val isLoading: Boolean = false,
    val questions: List<CreditFinancialStatusQuestion> = emptyList(),
    val decreasedIncomeOrIncreasedExpenses: Boolean? = null,
    val creditProductName: CreditProductName = CreditProductName.UNKNOWN
) : UIState() {
    /**
     * Either answer counts as complete; only a missing answer (null) does not.
     */
    fun isFormCompleted(): Boolean = decreasedIncomeOrIncreasedExpenses != null
}

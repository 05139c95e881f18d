package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.modularonboarding.credit.R
import com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.model.CreditMonthlyIncomeExpenditureInput
import com.zalvetec.onboarding_data.common.repository.model.CreditProductName
import io.uniflow.core.flow.data.UIState

/**
 * The monthly income, expenses and credit obligations form: each amount as typed and parsed, the
 * product's texts ([info]) and whether the product's rule accepts the amounts ([isValid]).
 */
internal data class CreditMonthlyIncomeExpenditureState(
    val isLoading: Boolean = false,
    val info: Info = Info.EMPTY,
    val monthlyIncome: CreditMonthlyIncomeExpenditureInput = EMPTY_INPUT,
    val monthlyExpenses: CreditMonthlyIncomeExpenditureInput = EMPTY_INPUT,
    val monthlyCreditObligations: CreditMonthlyIncomeExpenditureInput = EMPTY_INPUT,
    val creditProductName: CreditProductName = CreditProductName.UNKNOWN,
    val supportedCurrency: CurrencyData = CurrencyData(""),
    val isValid: Boolean = false,
) : UIState() {

    /** The screen lets the user continue once the amounts are valid. */
    val isFormCompleted: Boolean get() = isValid

    /**
     * A product's texts. Credit obligations are asked for only where the product's rule needs them
     * (the Lithuanian product); elsewhere their hint and helper are null and the field is hidden.
     */
    data class Info(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val monthlyIncomeHint: Int,
        @StringRes val monthlyExpensesHint: Int,
        @StringRes val monthlyExpensesHelper: Int,
        @StringRes val monthlyCreditObligationsHint: Int?,
        @StringRes val monthlyCreditObligationsHelper: Int?,
        val isMonthlyCreditObligationsShown: Boolean,
        @StringRes val cta: Int,
    ) {
        companion object {
            val UK = Info(
                title = R.string.credit_monthly_income_expenditure_title,
                description = R.string.credit_monthly_income_expenditure_description,
                monthlyIncomeHint = R.string.credit_monthly_income_expenditure_income_hint,
                monthlyExpensesHint = R.string.credit_monthly_income_expenditure_expenses_hint,
                monthlyExpensesHelper = R.string.credit_monthly_income_expenditure_expenses_helper,
                monthlyCreditObligationsHint = null,
                monthlyCreditObligationsHelper = null,
                isMonthlyCreditObligationsShown = false,
                cta = R.string.credit_monthly_income_expenditure_cta,
            )

            val LITHUANIA = UK.copy(
                monthlyExpensesHelper = R.string.credit_monthly_income_expenditure_expenses_helper_lt,
                monthlyCreditObligationsHint = R.string.credit_monthly_income_expenditure_obligations_hint,
                monthlyCreditObligationsHelper = R.string.credit_monthly_income_expenditure_obligations_helper,
                isMonthlyCreditObligationsShown = true,
            )

            val EMPTY = UK
        }
    }

    companion object {
        private val EMPTY_INPUT = CreditMonthlyIncomeExpenditureInput(prefix = "", formattedAmount = null, amount = null)
    }
}

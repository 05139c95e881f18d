/*
 * Declares the one-off UI events the income and expenditure screen can emit, all UIEvent
 * subclasses: moving on with an OnboardingState, going back, and two kinds of error.
 */
package com.zalvetec.modularonboarding.credit.credit_monthly_income_expenditure.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class CreditMonthlyIncomeExpenditureEvent : UIEvent() {

    data class MoveToNextStep(val onboardingState: OnboardingState) : CreditMonthlyIncomeExpenditureEvent()

    object NavigateBack : CreditMonthlyIncomeExpenditureEvent()

    /**
     * Unlike CooperativeError, this carries two calls to action, each pairing an Int with a
     * CreditMonthlyIncomeExpenditureIntent.
     */
    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, CreditMonthlyIncomeExpenditureIntent>,
        val negativeCta: Pair<Int, CreditMonthlyIncomeExpenditureIntent>
    ) : CreditMonthlyIncomeExpenditureEvent()

    data class CooperativeError(
        @StringRes val message: Int
    ) : CreditMonthlyIncomeExpenditureEvent()
}

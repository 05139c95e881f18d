/*
 * Defines the one-off events the credit financial status screen reacts to: going back, an inline
 * or blocking error, or moving to the next step.
 */
package com.zalvetec.modularonboarding.credit.credit_financial_status.ui

import androidx.annotation.StringRes

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class CreditFinancialStatusEvent : UIEvent() {
    object NavigateBack : CreditFinancialStatusEvent()
    data class CooperativeError(@StringRes val message: Int) : CreditFinancialStatusEvent()
    /**
     * Each button is a pair of an Int label and the intent linked to that button.
     */
    data class ObstructiveError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val positiveCta: Pair<Int, CreditFinancialStatusIntent>,
        val negativeCta: Pair<Int, CreditFinancialStatusIntent>
    ) : CreditFinancialStatusEvent()

    data class Next(val onboardingState: OnboardingState) : CreditFinancialStatusEvent()
}

/*
 * Models the screen's view states as a closed hierarchy: an empty state, an onboarding variant
 * that carries its content plus the intents for its main and back actions, and a financial-status
 * variant whose nested CTA and input records default to a disabled button and no entered values.
 */
package com.zalvetec.credit.affordabilityassessment.ui

import com.zalvetec.credit.affordabilityassessment.model.CreditAffordabilityAssessmentInfo
import com.zalvetec.credit.affordabilityassessment.model.CreditFinancialAffordabilityInfo
import com.zalvetec.presenter.ViewState

sealed class CreditAffordabilityAssessmentState : ViewState() {
    data object Empty : CreditAffordabilityAssessmentState()
    sealed class Loaded : CreditAffordabilityAssessmentState() {
        data class OnboardingInfo(
            val data: CreditAffordabilityAssessmentInfo,
            val ctaIntent: CreditAffordabilityAssessmentIntent,
            val backIntent: CreditAffordabilityAssessmentIntent,
        ) : Loaded()

        data class FinancialStatusInfo(
            val data: CreditFinancialAffordabilityInfo,
            val ctaState: CtaState = CtaState(),
            val inputState: InputState = InputState(),
            val backIntent: CreditAffordabilityAssessmentIntent,
        ) : Loaded() {
            data class CtaState(
                val enabled: Boolean = false,
            )

            data class InputState(
                val monthlyIncome: String? = null,
                val monthlyExpenditure: String? = null,
            )
        }
    }
}

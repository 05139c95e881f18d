/*
 * View events for the affordability flow: FinancialInfo carries a title and description to show,
 * while Main holds activity-level actions such as NavigateBack.
 */
package com.zalvetec.credit.affordabilityassessment.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditAffordabilityAssessmentEvent : ViewEvent() {
    sealed class FinancialInfo : CreditAffordabilityAssessmentEvent() {
        data class OpenFinancialStatusInfo(val title: String, val description: String) : FinancialInfo()
    }

    sealed class Main : CreditAffordabilityAssessmentEvent() {
        data object NavigateBack : Main()
    }
}

/*
 * Events the onboarding status view model emits: Loading first, then one outcome. Each outcome
 * carries the user's flex state type name in lowercase as its analytics value.
 */
package com.zalvetec.credit.ibl.onboardingstatus.ui

import com.zalvetec.presenter.ViewEvent

sealed class CreditIblOnboardingStatusEvent : ViewEvent() {
    object Loading : CreditIblOnboardingStatusEvent()
    data class Approved(val analyticsValue: String) : CreditIblOnboardingStatusEvent()
    data class Rejected(val analyticsValue: String) : CreditIblOnboardingStatusEvent()
    data class UnderReview(val analyticsValue: String) : CreditIblOnboardingStatusEvent()
    data class NotEnoughData(val analyticsValue: String) : CreditIblOnboardingStatusEvent()
    data class ProcessApplication(val analyticsValue: String) : CreditIblOnboardingStatusEvent()
}

/*
 * Defines the one-off events the employment-status view model sends to its screen: loading
 * toggles, connectivity and server failures, a load error carrying Int title and message values,
 * and advancing with the next onboarding state.
 */
package com.zalvetec.modularonboarding.credit.credit_employment_status.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

internal sealed class CreditEmploymentStatusEvent : UIEvent() {
    object ShowLoading : CreditEmploymentStatusEvent()
    object HideLoading : CreditEmploymentStatusEvent()
    object NoInternet : CreditEmploymentStatusEvent()
    data class ServerError(val fallbackMessage: String?) : CreditEmploymentStatusEvent()
    data class LoadingStatusError(val title: Int, val message: Int) :
        CreditEmploymentStatusEvent()

    data class Next(val onboardingState: OnboardingState) : CreditEmploymentStatusEvent()
}

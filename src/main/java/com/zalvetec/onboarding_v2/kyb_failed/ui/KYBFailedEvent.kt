/*
 * The one-shot events a view model sends to the KYB failed screen; only the server-error case
 * carries data.
 */
package com.zalvetec.onboarding_v2.kyb_failed.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class KYBFailedEvent : UIEvent() {
    object OnContactSupportSelected : KYBFailedEvent()
    object OnContinueWithCustomerNoInternet : KYBFailedEvent()
    /**
     * A null fallbackMessage makes the fragment show a generic error string.
     */
    data class OnContinueWithCustomerServerError(val fallbackMessage: String?) : KYBFailedEvent()
    data class Next(val onboardingState: OnboardingState) : KYBFailedEvent()
}

/*
 * One-shot events for the mobile number screen, sent as uniflow UIEvents alongside
 * MobileNumberInputState. They toggle loading, the keyboard and the continue button, report error
 * kinds named as in SetMobileNumberResult, show a support dialog, open a URL in a browser tab, and
 * pass on a new onboarding state.
 */
package com.zalvetec.onboarding_v2.mobile_number_input.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class MobileNumberInputEvent : UIEvent() {
    object ClearError : MobileNumberInputEvent()
    object ShowLoading : MobileNumberInputEvent()
    object HideLoading : MobileNumberInputEvent()
    data class Next(val onboardingState: OnboardingState) : MobileNumberInputEvent()
    /**
     * The message is nullable, so the screen must handle null.
     */
    data class ServerError(val fallbackMessage: String?) : MobileNumberInputEvent()
    object NoInternet : MobileNumberInputEvent()
    object DuplicateNumber : MobileNumberInputEvent()
    object InvalidNumber : MobileNumberInputEvent()
    object EnableContinue : MobileNumberInputEvent()
    object DisableContinue : MobileNumberInputEvent()
    object ShowContactSupportDialog : MobileNumberInputEvent()
    object ShowKeyboard : MobileNumberInputEvent()
    object HideKeyboard : MobileNumberInputEvent()
    data class OpenChromeTab(val url: String) : MobileNumberInputEvent()
}

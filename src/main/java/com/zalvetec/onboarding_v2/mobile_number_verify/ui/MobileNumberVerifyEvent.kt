package com.zalvetec.onboarding_v2.mobile_number_verify.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class MobileNumberVerifyEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : MobileNumberVerifyEvent()
    object DisableContinue : MobileNumberVerifyEvent()
    object EnableContinue : MobileNumberVerifyEvent()
    object ShowLoading : MobileNumberVerifyEvent()
    object HideLoading : MobileNumberVerifyEvent()
    object HideKeyboard : MobileNumberVerifyEvent()
    object ShowKeyboard : MobileNumberVerifyEvent()

    /**
     * SMS Code Refresh Events
     */
    object EnableSmsResend : MobileNumberVerifyEvent() // Enable the SMS resend button
    object DisableSmsResend : MobileNumberVerifyEvent() // Disable the SMS resend button
    object StartSMSTimer : MobileNumberVerifyEvent() // Start the SMS countdown timer
    object StopSMSTimer : MobileNumberVerifyEvent() // Stop the SMS countdown timer
    object ShowSmsTimer : MobileNumberVerifyEvent() // Show the SMS timer label
    object ShowSmsResend : MobileNumberVerifyEvent() // Show the SMS resend button label
    object CodeResend : MobileNumberVerifyEvent() // Resend the verification code
    /**
     * Resend failures have their own events, so a failed resend is not reported as a failed code
     * check.
     */
    object ResendSmsNoInternet : MobileNumberVerifyEvent()
    object ResendSmsServerError : MobileNumberVerifyEvent()

    /**
     * Verification Code Typing Events
     */
    data class CodeReceived(val code: String) : MobileNumberVerifyEvent()

    /**
     * Sending Verification Code Error Events
     */
    object SendVerificationIncorrectCode : MobileNumberVerifyEvent()
    /**
     * These verification failures match the failure cases of VerifyNumberResponse one to one.
     */
    object SendVerificationMaxAttemptsExceeded : MobileNumberVerifyEvent()
    object SendVerificationCodeExpired : MobileNumberVerifyEvent()
    object SendVerificationNoInternet : MobileNumberVerifyEvent()
    /**
     * The message is nullable like VerifyNumberResponse.ServerError, so whoever handles this needs
     * default text for null.
     */
    data class SendVerificationServerError(val fallbackMessage: String?) : MobileNumberVerifyEvent()

    /**
     * Other
     */
    object OpenContactSupport : MobileNumberVerifyEvent() // Open contact support
    object ShowContactSupportDialog : MobileNumberVerifyEvent() // Open the contact support dialog
    /**
     * Initial load failures are also separate, so the screen can tell a failed load from a failed
     * resend or check.
     */
    object InitialLoadNoInternet : MobileNumberVerifyEvent()
    object InitialLoadServerError : MobileNumberVerifyEvent()
}

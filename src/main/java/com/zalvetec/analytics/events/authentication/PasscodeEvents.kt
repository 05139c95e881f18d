/*
 * Declares analytics events for passcode and biometric screens and buttons as properties delegated
 * to LazyEvents factories with fixed name strings. Screen views come from screenView and button
 * taps come from buttonTap, except the manual prompt, whose value is a function.
 */
package com.zalvetec.analytics.events.authentication

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object PasscodeEvents {
    val passcodeBiometricPromptScreen: ScreenViewEvent by LazyEvents.screenView("passcode_biometric_prompt")
    /**
     * Typed as a function from a nullable String to a screen view, so call sites invoke it with an
     * argument, which may be null, to get the event. screenViewDynamic supplies that function for
     * this name.
     */
    val passcodeManualPromptScreen: (String?) -> ScreenViewEvent by LazyEvents.screenViewDynamic("passcode_manual_prompt")
    val passcodeIncorrectScreen: ScreenViewEvent by LazyEvents.screenView("current_incorrect_passcode")
    val passcodeChangeConfirmationScreen: ScreenViewEvent by LazyEvents.screenView("passcode_change_confirmation")
    val passcodeCreateScreen: ScreenViewEvent by LazyEvents.screenView("passcode_creation_input")
    val reEnterPasscodeScreen: ScreenViewEvent by LazyEvents.screenView("re_enter_passcode")
    val reEnterPasscodeMismatchScreen: ScreenViewEvent by LazyEvents.screenView("re_enter_passcode_mismatch")
    val newPasscodeMismatchScreen: ScreenViewEvent by LazyEvents.screenView("new_passcode_mismatch")

    val cancelChangePasscodeButton: ButtonClickEvent by LazyEvents.buttonTap("cancel_change_passcode")
    val forgotPasscodeButton: ButtonClickEvent by LazyEvents.buttonTap("forgot_passcode")
    val forgotPasscodeLimitAlert: ButtonClickEvent by LazyEvents.buttonTap("passcode_offline_limit_alert_forgot_passcode")
    val passcodeUnknownErrorAlertContactSupport: ButtonClickEvent by LazyEvents.buttonTap("passcode_unknown_error_alert_contact_support")
    val biometricsEnabledByDialog: ButtonClickEvent by LazyEvents.buttonTap("biometrics_enabled_by_dialog")
}

/*
 * Lists the one-off events the unlock screen can emit as a sealed hierarchy. Events without data
 * are singleton objects, while the others carry an attempt count, a retryAfter value, or Int title
 * and message values.
 */
package com.zalvetec.authentication.passcode.ui.unlock

import io.uniflow.core.flow.data.UIEvent

sealed class UnlockEvent : UIEvent() {
    data class PasscodeAttemptLimitWarning(val attemptsRemaining: Int) : UnlockEvent()
    data class TooManyRequests(val retryAfter: Int) : UnlockEvent()
    data class PasscodeError(
        val title: Int,
        val message: Int,
    ) : UnlockEvent()

    object NotLoggedIn : UnlockEvent()
    object PasscodeAttemptLimitHit : UnlockEvent()
    object PasscodeReset : UnlockEvent()
    data object AskForBiometrics : UnlockEvent()
    object VerifyEmail : UnlockEvent()
}

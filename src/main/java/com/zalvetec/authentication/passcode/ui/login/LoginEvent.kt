/*
 * Sealed set of one-off login UI events; PasscodeError and TooManyRequests carry values, while the
 * other three are singleton objects.
 */
package com.zalvetec.authentication.passcode.ui.login

import io.uniflow.core.flow.data.UIEvent

sealed class LoginEvent : UIEvent() {
    object PasscodeReset : LoginEvent()
    data object Unauthorised : LoginEvent()

    data class PasscodeError(val title: Int, val message: Int) : LoginEvent()

    data class TooManyRequests(val retryAfter: Int) : LoginEvent()

    object Close : LoginEvent()
}

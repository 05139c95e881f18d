/*
 * Lists the states the login screen can be in as a sealed hierarchy, so a when over LoginState can
 * cover every case.
 */
package com.zalvetec.authentication.passcode.ui.login

import io.uniflow.core.flow.data.UIState

sealed class LoginState : UIState() {
    object LoginEnterPasscode : LoginState()
    object LoginEnterFailed : LoginState()
    object Loading : LoginState()
    /**
     * Both confirm states carry the entered passcode and a confirm code that may be null.
     */
    data class LoginConfirmPasscode(val passcode: String, val confirmCode: String?) : LoginState()
    data class LoginConfirmFailed(val passcode: String, val confirmCode: String?) : LoginState()
    object LoginSuccess : LoginState()
}

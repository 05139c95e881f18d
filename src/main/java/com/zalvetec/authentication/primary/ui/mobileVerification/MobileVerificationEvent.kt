/*
 * Declares the closed set of uniflow UI events for mobile verification: SMS resent, code received,
 * login result, email alternative, and error.
 */
package com.zalvetec.authentication.primary.ui.mobileVerification

import io.uniflow.core.flow.data.UIEvent

sealed class MobileVerificationEvent : UIEvent() {
    data object SmsResent : MobileVerificationEvent()
    data class CodeReceived(val code: String) : MobileVerificationEvent()
    data class LoginSuccess(val isCreate: Boolean, val isPasscodeReset: Boolean) : MobileVerificationEvent()
    data object SendToEmailAlternative : MobileVerificationEvent()
    /**
     * The error message is carried as an Int rather than as text.
     */
    data class Error(val message: Int) : MobileVerificationEvent()
}

/*
 * One-shot events for the email verification screen: login finished, an Int error message, email
 * resent, or open email.
 */
package com.zalvetec.authentication.primary.ui.emailVerification

import io.uniflow.core.flow.data.UIEvent

internal sealed class EmailVerificationEvent : UIEvent() {
    data class LoginSuccess(val isCreate: Boolean) : EmailVerificationEvent()
    data class Error(val message: Int) : EmailVerificationEvent()
    object EmailResent : EmailVerificationEvent()
    object OpenEmail : EmailVerificationEvent()
}

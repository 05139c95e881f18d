/*
 * One-time UI events from the auth view model; EmailCodeReceived carries the address, the code and
 * an optional mobile.
 */
package com.zalvetec.authentication.primary.ui

import io.uniflow.core.flow.data.UIEvent

sealed class PrimaryAuthEvent : UIEvent() {
    /**
     * isPasscodeReset defaults to false.
     */
    data class AuthSuccess(val isCreated: Boolean, val isAccountRecovery: Boolean, val isPasscodeReset: Boolean = false) : PrimaryAuthEvent()
    data class VerifyEmail(val email: String?) : PrimaryAuthEvent()
    data class EmailCodeReceived(val emailAddress: String, val code: String, val mobile: String?) : PrimaryAuthEvent()
}

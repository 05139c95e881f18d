/*
 * Sealed hierarchy of one-off authentication UI events built on uniflow's UIEvent, so a `when`
 * over them can be exhaustive.
 */
package com.zalvetec.authentication

import io.uniflow.core.flow.data.UIEvent

sealed class AuthFlowEvent : UIEvent() {
    /**
     * email is nullable independently of useEmail, so receivers must handle a missing address.
     */
    data class StartPrimaryAuth(val useEmail: Boolean, val email: String?) : AuthFlowEvent()
    data class RefreshCredentialsSuccess(val isCreate: Boolean) : AuthFlowEvent()
    object PreferencesConfigured : AuthFlowEvent()
    object LoggedOut : AuthFlowEvent()
    object StartEmailCheck : AuthFlowEvent()

    /**
     * notify start of refresh or create secondary credential
     */
    data class StartSecondaryAuth(
        val isCreate: Boolean,
        val isPasscodeReset: Boolean = false
    ) : AuthFlowEvent()
}

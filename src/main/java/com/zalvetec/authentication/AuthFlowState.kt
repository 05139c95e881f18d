/*
 * Sealed authentication UI state on uniflow's UIState; Authenticating records create, recovery and
 * passcode-reset flags.
 */
package com.zalvetec.authentication

import io.uniflow.core.flow.data.UIState

sealed class AuthFlowState : UIState() {
    data class Authenticating(
        val isCreate: Boolean,
        val isRecovery: Boolean,
        val isPasscodeReset: Boolean = false
    ) : AuthFlowState()
}

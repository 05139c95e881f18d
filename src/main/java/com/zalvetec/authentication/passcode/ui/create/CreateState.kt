/*
 * Sealed set of UI states for creating a passcode; any exhaustive when over it must handle all
 * five cases, two of which carry a passcode.
 */
package com.zalvetec.authentication.passcode.ui.create

import io.uniflow.core.flow.data.UIState

internal sealed class CreateState : UIState() {
    object Loading : CreateState()
    object CreateEnterPasscode : CreateState()
    data class CreateConfirmPasscode(val passcode: String) : CreateState()
    data class CreateFailed(val passcode: String) : CreateState()
    object CreateSuccess : CreateState()
}

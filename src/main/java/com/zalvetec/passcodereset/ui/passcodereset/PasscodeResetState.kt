/*
 * Describes what the passcode reset screen shows: Loading while the reset request runs, then
 * Loaded, NoInternet, or ServerError carrying the failure's error code.
 */
package com.zalvetec.passcodereset.ui.passcodereset

import com.zalvetec.passcodereset.model.PasscodeResetErrorCode
import io.uniflow.core.flow.data.UIState

sealed class PasscodeResetState : UIState() {
    object Loading : PasscodeResetState()
    object Loaded : PasscodeResetState()
    object NoInternet : PasscodeResetState()
    data class ServerError(val errorCode: PasscodeResetErrorCode) : PasscodeResetState()
}

/*
 * One-shot events the passcode reset screen reacts to; none of them carries data.
 */
package com.zalvetec.passcodereset.ui.passcodereset

import io.uniflow.core.flow.data.UIEvent

sealed class PasscodeResetEvent : UIEvent() {
    object NavigateBack : PasscodeResetEvent()
    object Logout : PasscodeResetEvent()
    object NoInternet : PasscodeResetEvent()
}

/*
 * Four states, one per task type; the activity maps Update to the unlock screen as well.
 */
package com.zalvetec.authentication.passcode.ui

import io.uniflow.core.flow.data.UIState

sealed class PasscodeState : UIState() {
    data object PasscodeCreateState : PasscodeState()
    data object PasscodeUnlockState : PasscodeState()
    data object PasscodeUpdateState : PasscodeState()
    data object PasscodeLoginState : PasscodeState()

}

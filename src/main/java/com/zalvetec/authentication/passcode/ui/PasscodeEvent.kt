/*
 * A one-off event telling the activity to close because no passcode is stored.
 */
package com.zalvetec.authentication.passcode.ui

import io.uniflow.core.flow.data.UIEvent

sealed class PasscodeEvent : UIEvent() {
    data object NoPasscodeSet : PasscodeEvent()
}

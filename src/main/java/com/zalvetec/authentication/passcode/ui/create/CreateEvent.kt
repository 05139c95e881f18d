/*
 * Defines the one-off UI events the passcode-creation view model sends to the fragment: exit
 * confirmation, showing the passcode message, error dialogs and closing.
 */
package com.zalvetec.authentication.passcode.ui.create

import androidx.annotation.StringRes
import io.uniflow.core.flow.data.UIEvent

sealed class CreateEvent: UIEvent() {

    object PasscodeShowExit: UIEvent()
    object ShowPassCodeMessage: CreateEvent()
    data class PasscodeError(@StringRes val title: Int, @StringRes val message: Int): CreateEvent()
    object Close: UIEvent()
}

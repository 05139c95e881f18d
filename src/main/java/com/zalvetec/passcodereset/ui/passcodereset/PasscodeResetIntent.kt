/*
 * Lists the user actions that PasscodeResetViewModel.onAction dispatches on.
 */
package com.zalvetec.passcodereset.ui.passcodereset

sealed class PasscodeResetIntent {
    object SetSecurityQuestions : PasscodeResetIntent()
    object Logout : PasscodeResetIntent()
}

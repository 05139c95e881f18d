/*
 * Defines the mobile verification screen's UI states: loading, and code entry, which shows the
 * keyboard by default.
 */
package com.zalvetec.authentication.primary.ui.mobileVerification

import io.uniflow.core.flow.data.UIState

sealed class MobileVerificationState : UIState() {

    object Loading : MobileVerificationState()

    data class CodeEnter(val showKeyboard: Boolean = true) : MobileVerificationState()

}

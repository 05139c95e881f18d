/*
 * There are two screen states: CodeEnter leaves the buttons usable, and Loading shows the overlay
 * and blocks them.
 */
package com.zalvetec.authentication.primary.ui.emailVerification

import io.uniflow.core.flow.data.UIState

sealed class EmailVerificationState : UIState() {
    object CodeEnter: EmailVerificationState()
    object Loading: EmailVerificationState()
}

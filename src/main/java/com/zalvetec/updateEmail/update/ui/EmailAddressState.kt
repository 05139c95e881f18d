/*
 * Holds the email-address screen's view state, where the call-to-action is either Update with an
 * enabled flag or Verify.
 */
package com.zalvetec.updateEmail.update.ui

import com.zalvetec.presenter.ViewState

data class EmailAddressState(
    val currentEmail: String,
    val isCurrentEmailVerified: Boolean,
    val newEmail: String? = null,
    val isNewEmailValid: Boolean = false,
    val isLoading: Boolean = false,
    val ctaState: CtaState
) : ViewState() {

    sealed class CtaState {
        data class Update(val enabled: Boolean) : CtaState()
        object Verify : CtaState()
    }
}

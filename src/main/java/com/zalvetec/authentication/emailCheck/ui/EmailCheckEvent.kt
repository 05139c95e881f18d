/*
 * Events the email check view model sends to its fragment. The error event carries string resource
 * ids for a dialog's title and body.
 */
package com.zalvetec.authentication.emailCheck.ui

import io.uniflow.core.flow.data.UIEvent

internal sealed class EmailCheckEvent : UIEvent() {
    data class Success(val userExists: Boolean, val email: String) : EmailCheckEvent()
    object ShowLoading : EmailCheckEvent()
    object HideLoading : EmailCheckEvent()
    data class EmailCheckError(val title: Int, val message: Int) : EmailCheckEvent()
    object EmailInvalid : EmailCheckEvent()
}

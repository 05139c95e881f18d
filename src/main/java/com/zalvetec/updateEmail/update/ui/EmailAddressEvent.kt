/*
 * One-off view events for the update screen: clearing the input, the invalid, duplicate, limit,
 * network and server errors, success, and opening the passcode step.
 */
package com.zalvetec.updateEmail.update.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class EmailAddressEvent : ViewEvent() {

    object ClearEmail : EmailAddressEvent()
    object InvalidEmailError : EmailAddressEvent()
    object NoInternet : EmailAddressEvent()

    object ServerError : EmailAddressEvent()
    object DuplicateEmailError : EmailAddressEvent()
    object LimitError : EmailAddressEvent()
    object Success : EmailAddressEvent()
    object OpenPasscode : EmailAddressEvent()
}

/*
 * Sealed set of events the update-email error screen sends to its fragment.
 */
package com.zalvetec.updateEmail.error.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class EmailAddressErrorEvent : ViewEvent() {
    object OpenCustomerSupport : EmailAddressErrorEvent()
}

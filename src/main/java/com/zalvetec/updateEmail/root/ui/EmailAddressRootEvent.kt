/*
 * View events for the root screen: email link verified, or a server error.
 */
package com.zalvetec.updateEmail.root.ui

import com.zalvetec.presenter.ViewEvent

internal sealed class EmailAddressRootEvent : ViewEvent() {
    object EmailLinkVerified : EmailAddressRootEvent()
    object ServerError : EmailAddressRootEvent()
}

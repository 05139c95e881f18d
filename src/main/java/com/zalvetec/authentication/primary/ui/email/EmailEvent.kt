/*
 * One-off email events: an address was sent, a URL should be opened, or an error occurred with an
 * Int message.
 */
package com.zalvetec.authentication.primary.ui.email

import io.uniflow.core.flow.data.UIEvent

sealed class EmailEvent : UIEvent() {
    data class EmailSent(val emailAddress: String) : EmailEvent()
    data class OpenWebsite(val url: String) : EmailEvent()
    data class Error(val message: Int) : EmailEvent()
}

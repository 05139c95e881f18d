/*
 * Lists the one-off events the consent screen emits: success, product selection, going back,
 * opening a URL, or showing an error dialog.
 */
package com.zalvetec.commercial.ui.consent

import com.zalvetec.presenter.ViewEvent

sealed class CommercialCardConsentEvent : ViewEvent() {
    object Success : CommercialCardConsentEvent()
    object OpenProductSelection : CommercialCardConsentEvent()
    object GoBack : CommercialCardConsentEvent()
    data class OpenWebsite(val url: String) : CommercialCardConsentEvent()
    /**
     * Each button pairs an Int label with an intent, and only the negative button's intent may be
     * null.
     */
    data class DialogError(
        val title: Int,
        val message: Int,
        val positiveButton: Pair<Int, CommercialCardConsentIntent>,
        val negativeButton: Pair<Int, CommercialCardConsentIntent?>
    ) : CommercialCardConsentEvent()
}

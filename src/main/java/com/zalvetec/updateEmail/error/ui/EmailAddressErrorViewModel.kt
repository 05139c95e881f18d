/*
 * Records click analytics for the error screen's back, try-later and contact-support actions
 * through Track. Only contact support also sends an event, inside action, so the fragment can open
 * the help center.
 */
package com.zalvetec.updateEmail.error.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class EmailAddressErrorViewModel(
    private val track: Track,
) : UnidirectionalViewPresenter() {

    fun onErrorScreenBackPressed() {
        track.onClick(ClickProperty.SETTINGS_UPDATE_EMAIL_SOMETHING_WENT_WRONG_BACK)
    }

    fun onErrorScreenTryLaterClicked() {
        track.onClick(ClickProperty.SETTINGS_UPDATE_EMAIL_SOMETHING_WENT_WRONG_TRY_LATER)
    }

    fun openSupport() {
        action {
            track.onClick(ClickProperty.SETTINGS_UPDATE_EMAIL_SOMETHING_WENT_WRONG_CONTACT_SUPPORT)
            sendEvent(EmailAddressErrorEvent.OpenCustomerSupport)
        }
    }
}

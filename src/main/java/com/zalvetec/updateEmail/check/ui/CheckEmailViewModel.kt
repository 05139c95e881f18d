/*
 * Presenter for the check-email step that only reports clicks: each handler sends one fixed click
 * property to the injected tracker and changes no state.
 */
package com.zalvetec.updateEmail.check.ui

import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CheckEmailViewModel(private val track: Track) : UnidirectionalViewPresenter() {

    fun onCheckEmailOpenAppClicked() {
        track.onClick(ClickProperty.SETTINGS_UPDATE_EMAIL_CHECK_EMAIL_OPEN_EMAIL_APP)
    }

    fun onCheckEmailNotReceivedClicked() {
        track.onClick(ClickProperty.SETTINGS_UPDATE_EMAIL_CHECK_EMAIL_HAVENT_RECEIVED_EMAIL)
    }

    fun onCheckEmailBackPressed() {
        track.onClick(ClickProperty.SETTINGS_UPDATE_EMAIL_CHECK_EMAIL_BACK)
    }
}

/*
 * Declares the single one-off view event, navigating back, for personal details.
 */
package com.zalvetec.settings.ui.personaldetails

import com.zalvetec.presenter.ViewEvent

sealed class PersonalDetailsMainEvent : ViewEvent() {
    object NavigateBack : PersonalDetailsMainEvent()
}

/*
 * Navigation events that the settings view model sends and the fragment turns into navigation
 * calls.
 */
package com.zalvetec.credit.faafs.home.inactive.ui.settings

import com.zalvetec.presenter.ViewEvent

sealed class FlexHomeInactiveSettingsEvent : ViewEvent() {
    data object NavigateBack : FlexHomeInactiveSettingsEvent()

    data object NavigateToTermsAndConditions : FlexHomeInactiveSettingsEvent()
}

/*
 * Defines the closed set of one-shot UI events for the main settings screen, built on uniflow's
 * UIEvent so a when over them can be exhaustive. Most are payload-free objects; three carry data.
 */
package com.zalvetec.settings.ui.main

import io.uniflow.core.flow.data.UIEvent

sealed class SettingsMainEvent : UIEvent() {
    /**
     * settingsUpdated defaults to false, so a plain back navigation reports no change.
     */
    data class NavigateBack(val settingsUpdated: Boolean = false) : SettingsMainEvent()
    data object AskLogout : SettingsMainEvent()
    data class NavigateToPersonalDetails(val personalDetails: SettingsMainState.Settings.PersonalDetails) : SettingsMainEvent()
    data object NavigateToCurvePay : SettingsMainEvent()
    data object NavigateToFronted : SettingsMainEvent()
    data object NavigateToAntiEmbarrassmentMode : SettingsMainEvent()
    data object NavigateToChangeLanguage : SettingsMainEvent()
    data object NavigateToDeleteAccount : SettingsMainEvent()
    data object NavigateToCommunity : SettingsMainEvent()
    data object NavigateToPasscode : SettingsMainEvent()
    data object NavigateToAboutCurve : SettingsMainEvent()
    data class NavigateToMastercardBenefits(val benefitsUrl: String) : SettingsMainEvent()
    data object OpenSystemNotifications : SettingsMainEvent()
    data object ShowSystemNotificationsDisabled : SettingsMainEvent()
}

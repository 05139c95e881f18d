package com.zalvetec.tracking.clients.settings

/**
 * One method per settings UI event; each call records a single screen view, tap or toggle.
 * SettingsSnowplowTracker sends these through Snowplow.
 */
interface SettingsTracker {

    /** Personal Details */

    fun personalDetailsScreenView()
    fun personalDetailsClicked()

    /** Change Address */

    fun changeAddressScreenView()
    fun changeAddressClick()

    /** Change Email */

    fun changeEmailScreenView()
    fun changeEmailClick()

    /** Change Mobile Number */

    fun changeMobileNumberScreenView()
    fun changeMobileNumberClick()

    /** Change Passcode */

    fun passcodeClick()

    /** App Notifications*/

    fun appNotificationsPopupScreenView()
    fun appNotificationsPopupCancelClick()
    fun appNotificationsPopupSettingsClick()

    /** Toggles */

    fun appNotificationsToggle(enabled: Boolean)
    /**
     * The enabled flag selects the on/off event name and is also reported as the toggle state.
     */
    fun biometricsSignInToggle(enabled: Boolean)

    /** Anti-Embarrassment Mode */

    fun antiEmbarrassmentModeClick()

    /** Logout and Delete Account */

    fun logoutPopupScreenView()
    fun logoutClicked()
    fun logoutConfirmClicked()
    fun logoutCancelClicked()
    fun deleteAccountClicked()

    fun settingsScreenView()

    fun frontedClick()
}

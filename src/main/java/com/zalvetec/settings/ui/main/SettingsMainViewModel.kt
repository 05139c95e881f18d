/*
 * Backs the settings screen with a uniflow data flow. Loading gathers the settings result, the
 * theme configuration and the new-settings flag, may fire a deep-link navigation, and then
 * publishes a Settings state. Each user action sends a one-off event to the screen and records
 * analytics. Methods built on actionOn<Settings> act only once a Settings state exists, so init or
 * reload must run first. The settingsUpdated flag is set from outside and is reported back only
 * when navigating back.
 */
package com.zalvetec.settings.ui.main

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.settings.SettingsEvents
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.IsLanguageSelectionEnabled
import com.zalvetec.core.flags.NewSettingsUi
import com.zalvetec.data.authentication.domain.usecase.ToggleBiometricsUseCase
import com.zalvetec.navigation.user.SettingsActivityContract.SettingsParams
import com.zalvetec.settings.ui.main.SettingsMainEvent.*
import com.zalvetec.settings.ui.main.SettingsMainState.Settings
import com.zalvetec.settings.usecase.GetSettingsResult
import com.zalvetec.settings.usecase.GetSettingsUseCase
import com.zalvetec.settings.usecase.GetThemeConfigurationUseCase
import com.zalvetec.settings.usecase.ToggleAppNotificationsResult
import com.zalvetec.settings.usecase.ToggleAppNotificationsUseCase
import com.zalvetec.setup.CallbackManager
import com.zalvetec.tracking.clients.curve_pay.CurvePayTracker
import com.zalvetec.tracking.clients.settings.SettingsTracker
import io.uniflow.android.AndroidDataFlow

class SettingsMainViewModel(
    private val getSettingsUseCase: GetSettingsUseCase,
    private val toggleAppNotifications: ToggleAppNotificationsUseCase,
    private val toggleBiometrics: ToggleBiometricsUseCase,
    private val settingsTracker: SettingsTracker,
    private val curvePayTracker: CurvePayTracker,
    private val getThemeConfiguration: GetThemeConfigurationUseCase,
    private val isFlagEnabled: IsFeatureFlagEnabledUseCase,
    private val callbackManager: CallbackManager,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * Starts false and changes only through setSettingsUpdated. navigateBack sends whatever value
     * was set last.
     */
    private var settingsUpdated = false

    init {
        // Recorded once per view model instance here, not on each load or reload.
        settingsTracker.settingsScreenView()
    }

    //region Init
    private fun loadSettings(
        withLoading: Boolean = true,
        params: SettingsParams = SettingsParams.None
    ) = action {
        // reload passes false, so the existing Settings state stays on screen during a refresh
        // instead of switching to Loading.
        if (withLoading) {
            setState(SettingsMainState.Loading)
        }

        // All three values are fetched before any navigation or state change, so the deep-link
        // checks below can read the settings result.
        val getSettingsResult = getSettingsUseCase()
        val themeConfiguration = getThemeConfiguration()
        val isNewSettingsUiFlagEnabled = isFlagEnabled(NewSettingsUi)


        // At most one of these branches runs. Each needs a Success result with its matching flag
        // set. For example, OpenFronted with isFrontedAvailable false navigates nowhere and only
        // the state is set.
        when {
            params == SettingsParams.OpenAntiEmbarrassmentMode &&
                    getSettingsResult is GetSettingsResult.Success &&
                    getSettingsResult.isAntiEmbarrassmentModeEnabled ->
            {
                navigateToAntiEmbarrassmentMode()
            }
            params == SettingsParams.OpenFronted &&
                    getSettingsResult is GetSettingsResult.Success &&
                    getSettingsResult.isFrontedAvailable ->
            {
                navigateToFronted()
            }

        }

        // Unlike the branches above, this does not depend on the settings result, so it fires even
        // when loading failed.
        if (params == SettingsParams.OpenCommunity) {
            navigateToCommunity()
        }

        // Built from the three values gathered above, after any navigation event has been sent.
        setState(
            buildState(
                getSettingsResult,
                themeConfiguration,
                isNewSettingsUiFlagEnabled,
            )
        )
    }
    //endregion

    //region Events Manager
    fun askLogout() = action {
        trackCurveEventUseCase(SettingsEvents.logoutTap)
        sendEvent(AskLogout)
    }

    fun cancelLogout() {
        settingsTracker.logoutCancelClicked()
    }

    fun confirmLogout() {
        action {
            settingsTracker.logoutConfirmClicked()
            // If no logout callback is registered, error throws inside the action. This happens
            // after the confirm tap has already been tracked.
            callbackManager.logoutCallback?.invoke() ?: error("No errorMessage callback")
        }
    }

    /**
     *  Menu item click
     */

    fun navigateToChangeLanguage() = actionOn<Settings> {
        trackCurveEventUseCase(SettingsEvents.changeLanguageTap)
        sendEvent(NavigateToChangeLanguage)
    }

    fun navigateToPasscode() = action {
        sendEvent(NavigateToPasscode)
        settingsTracker.passcodeClick()
    }

    fun navigateToAntiEmbarrassmentMode() = action {
        sendEvent(NavigateToAntiEmbarrassmentMode)
        settingsTracker.antiEmbarrassmentModeClick()
    }

    fun navigateToPersonalDetails() = actionOn<Settings> { settings ->
        trackCurveEventUseCase(SettingsEvents.personalDetailsTap)
        // The details come from the current Settings state, so they match what was last loaded.
        sendEvent(NavigateToPersonalDetails(settings.personalDetails))
        settingsTracker.personalDetailsClicked()
    }

    fun navigateToFronted() = action {
        sendEvent(NavigateToFronted)
        settingsTracker.frontedClick()
    }
    //endregion

    //region Functions

    private fun navigateToCommunity() = action {
        sendEvent(NavigateToCommunity)
    }

    internal fun navigateBack() = action {
        sendEvent(NavigateBack(settingsUpdated))
    }

    internal fun toggleNotificationsEnabled(enabled: Boolean) = actionOn<Settings> { settings ->
        val result = toggleAppNotifications(enabled)
        // The state takes the enabled value returned by the use case, not the requested one. A
        // request to enable can therefore show as disabled when the system blocks notifications.
        setState(settings.copy(areNotificationsEnabled = result.enabled))
        settingsTracker.appNotificationsToggle(result.enabled)
        // This result type also triggers the popup event and its screen-view tracking.
        if (result is ToggleAppNotificationsResult.NotificationsNotEnabledInSystem) {
            sendEvent(ShowSystemNotificationsDisabled)
            settingsTracker.appNotificationsPopupScreenView()
        }
    }

    fun navigateToSystemNotificationsSettings() = action {
        sendEvent(OpenSystemNotifications)
        settingsTracker.appNotificationsPopupSettingsClick()
    }

    fun systemNotificationsDisabledMessageDismissed() {
        settingsTracker.appNotificationsPopupCancelClick()
    }

    fun toggleBiometricsSignInEnabled(enabled: Boolean) = actionOn<Settings> { settings ->
        toggleBiometrics(enabled)

        // Unlike notifications, the requested value is written to the state directly. The call
        // above returns nothing that is used here.
        setState(
            settings.copy(isBiometricsEnabled = enabled)
        )
        settingsTracker.biometricsSignInToggle(enabled)
    }

    // curve pay
    fun navigateToCurvePay() = action {
        sendEvent(NavigateToCurvePay)
        curvePayTracker.trackSettingsGoToCurvePay()
    }

    fun navigateToMastercardBenefits() = actionOn<Settings> { settings ->
        if (settings.mastercardBenefits is GetSettingsResult.Success.MastercardBenefits.Available) {
            sendEvent(
                NavigateToMastercardBenefits(
                    settings.mastercardBenefits.link
                )
            )
        }
    }

    fun navigateToAboutCurve() = action {
        sendEvent(NavigateToAboutCurve)
    }

    fun onDeleteAccount() = action {
        trackCurveEventUseCase(SettingsEvents.cancelTap)
        sendEvent(NavigateToDeleteAccount)
    }

    /**
     * Set this VM param
     */

    internal fun setSettingsUpdated(updated: Boolean) {
        this.settingsUpdated = updated
    }

    //endregion

    //region Entry
    fun init(params: SettingsParams = SettingsParams.None) {
        // Only this entry point passes params, so a deep link is handled once per init call and
        // never repeated by reload.
        loadSettings(params = params)
    }

    fun reload() {
        // Keeps the default None params and skips the Loading state.
        loadSettings(withLoading = false)
    }

    /**
     * Reads the flag on each call rather than storing it in the state.
     */
    fun isLanguageSelectionEnabled(): Boolean = isFlagEnabled(IsLanguageSelectionEnabled)

    //endregion
}

/*
 * Converts use-case results into the settings screen state. Failures map straight to their
 * matching state objects, while a successful result is copied field by field. Nested personal
 * details and both themes are translated into the UI's own types by private extension converters.
 * The feature flag is passed through unchanged.
 */
package com.zalvetec.settings.ui.main

import com.zalvetec.settings.usecase.AppTheme
import com.zalvetec.settings.usecase.GetSettingsResult
import com.zalvetec.settings.usecase.GetThemeConfigurationResult
import com.zalvetec.settings.usecase.PersonalDetails

/**
 * Theme configuration is read only on the success branch; for NoInternet or ServerError it is
 * ignored, so a failed settings load wins over any theme data.
 */
internal fun buildState(
    getSettingsResult: GetSettingsResult,
    getThemeConfigurationResult: GetThemeConfigurationResult,
    isNewSettingUiEnabled: Boolean,
): SettingsMainState = when (getSettingsResult) {
    GetSettingsResult.NoInternet -> SettingsMainState.NoInternet
    GetSettingsResult.ServerError -> SettingsMainState.ServerError
    is GetSettingsResult.Success -> SettingsMainState.Settings(
        personalDetails = getSettingsResult.personalDetails.toPersonalDetails(),
        areNotificationsEnabled = getSettingsResult.areNotificationsEnabled,
        isAntiEmbarrassmentModeEnabled = getSettingsResult.isAntiEmbarrassmentModeEnabled,
        antiEmbarrassmentModeCards = getSettingsResult.antiEmbarrassmentModeCards,
        isFrontedAvailable = getSettingsResult.isFrontedAvailable,
        isFrontedEnabled = getSettingsResult.isFrontedEnabled,
        isCurvePayAvailable = getSettingsResult.isCurvePayAvailable,
        isBiometricsAvailable = getSettingsResult.isBiometricsAvailable,
        isBiometricsEnabled = getSettingsResult.isBiometricsEnabled,
        usedAppTheme = getThemeConfigurationResult.usedTheme.toAppTheme(),
        preferredAppTheme = getThemeConfigurationResult.preferredTheme.toAppTheme(),
        isPersonalDetailsShown = getSettingsResult.isPersonalDetailsShown,
        isAboutCurveShown = getSettingsResult.isAboutCurveShown,
        isCurveFeaturesShown = getSettingsResult.isCurveFeaturesShown,
        isNewSettingUiEnabled = isNewSettingUiEnabled,
        mastercardBenefits = getSettingsResult.mastercardBenefits
    )
}

/**
 * firstName and lastName pass through as is; only the nested email, mobile number and address need
 * converters.
 */
private fun PersonalDetails.toPersonalDetails(): SettingsMainState.Settings.PersonalDetails =
    SettingsMainState.Settings.PersonalDetails(
        firstName = firstName,
        lastName = lastName,
        email = email.toEmail(),
        mobileNumber = mobileNumber.toMobileNumber(),
        address = address.toAddress()
    )

private fun PersonalDetails.Email.toEmail(): SettingsMainState.Settings.PersonalDetails.Email =
    SettingsMainState.Settings.PersonalDetails.Email(
        email = email,
        isVerified = isVerified
    )

/**
 * Keeps everything after the first '+' in the number, e.g. "+447700" becomes "447700"; if there is
 * no '+', substringAfter returns the whole string unchanged. The prefix is kept as given.
 */
private fun PersonalDetails.MobileNumber.toMobileNumber(): SettingsMainState.Settings.PersonalDetails.MobileNumber =
    SettingsMainState.Settings.PersonalDetails.MobileNumber(
        prefix = prefix,
        number = number.substringAfter('+'),
        isMobileVerified = isVerified,
        countryIso = countryIso
    )

private fun PersonalDetails.Address.toAddress(): SettingsMainState.Settings.PersonalDetails.Address =
    SettingsMainState.Settings.PersonalDetails.Address(
        houseNumber = houseNumber,
        line1 = line1,
        line2 = line2,
        city = city,
        country = country,
        postcode = postcode
    )

/**
 * Maps the use-case theme one-to-one onto the state's theme; because this when is used as an
 * expression it must be exhaustive, so a new use-case theme value fails to compile here until it
 * is mapped.
 */
private fun AppTheme.toAppTheme(): SettingsMainState.Settings.AppTheme = when (this) {
    AppTheme.Automatic -> SettingsMainState.Settings.AppTheme.Automatic
    AppTheme.Dark -> SettingsMainState.Settings.AppTheme.Dark
    AppTheme.Light -> SettingsMainState.Settings.AppTheme.Light
}

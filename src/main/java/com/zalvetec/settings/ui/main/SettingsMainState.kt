/*
 * Defines the states the main settings screen can be in, as a sealed hierarchy of uniflow UIState.
 * Settings carries all the data the screen shows. ServerError, NoInternet and Loading are
 * data-free singletons, so a `when` over the state can cover every case without an else branch.
 */
package com.zalvetec.settings.ui.main

import com.zalvetec.settings.usecase.GetSettingsResult
import io.uniflow.core.flow.data.UIState

sealed class SettingsMainState : UIState() {
    /**
     * Display flags with defaults can be left out by callers; usedAppTheme and preferredAppTheme
     * are separate fields of the same type and may hold different themes.
     */
    data class Settings(
        val personalDetails: PersonalDetails,
        val areNotificationsEnabled: Boolean,
        val isAntiEmbarrassmentModeEnabled: Boolean,
        val antiEmbarrassmentModeCards: List<String>,
        val isFrontedAvailable: Boolean,
        val isFrontedEnabled: Boolean,
        val isCurvePayAvailable: Boolean,
        val isBiometricsAvailable: Boolean,
        val isBiometricsEnabled: Boolean,
        val usedAppTheme: AppTheme,
        val preferredAppTheme: AppTheme,
        val isPersonalDetailsShown: Boolean = true,
        val isAboutCurveShown: Boolean = false,
        val isCurveFeaturesShown: Boolean = true,
        val isNewSettingUiEnabled: Boolean = false,
        val mastercardBenefits: GetSettingsResult.Success.MastercardBenefits,
    ) : SettingsMainState() {

        data class PersonalDetails(
            val firstName: String,
            val lastName: String,
            val email: Email,
            val mobileNumber: MobileNumber,
            val address: Address,
        ) {

            data class Email(
                val email: String,
                val isVerified: Boolean,
            )

            data class MobileNumber(
                val prefix: String,
                val number: String,
                val isMobileVerified: Boolean,
                val countryIso: String,
            )

            /**
             * Only houseNumber and line2 may be null. Country is a var, so changing it after
             * construction also changes this instance's equals and hashCode.
             */
            data class Address(
                val houseNumber: String?,
                val line1: String,
                val line2: String?,
                val city: String,
                var country: String,
                val postcode: String
            )
        }

        /**
         * Three singleton objects form a closed set.
         */
        sealed class AppTheme {
            object Dark : AppTheme()
            object Light : AppTheme()
            object Automatic : AppTheme()
        }
    }

    /**
     * Objects hold no fields, so each state exists once and equals only itself.
     */
    object ServerError : SettingsMainState()

    object NoInternet : SettingsMainState()

    object Loading : SettingsMainState()
}

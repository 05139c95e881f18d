/*
 * Outcome of loading settings: either a success holding personal details and feature flags, or one
 * of two failures carrying no data.
 */
package com.zalvetec.settings.usecase

sealed class GetSettingsResult {
    /**
     * The last three flags have defaults, two true and one false, so callers may omit them.
     */
    data class Success(
        val personalDetails: PersonalDetails,
        val areNotificationsEnabled: Boolean,
        val isAntiEmbarrassmentModeEnabled: Boolean,
        val antiEmbarrassmentModeCards: List<String>,
        val isFrontedAvailable: Boolean,
        val isFrontedEnabled: Boolean,
        val isCurvePayAvailable: Boolean,
        val isBiometricsAvailable: Boolean,
        val isBiometricsEnabled: Boolean,
        val mastercardBenefits: MastercardBenefits,
        val isPersonalDetailsShown: Boolean = true,
        val isCurveFeaturesShown: Boolean = true,
        val isAboutCurveShown: Boolean = false,
    ) : GetSettingsResult() {
        /**
         * Only the available case carries data, a link.
         */
        sealed class MastercardBenefits {
            data object Unavailable : MastercardBenefits()
            data class Available(val link: String) : MastercardBenefits()
        }

        /**
         * A separate type from the top-level AppTheme despite having the same three cases.
         */
        sealed class AppTheme {
            data object Light : AppTheme()
            data object Dark : AppTheme()
            data object Automatic : AppTheme()
        }
    }

    object NoInternet : GetSettingsResult()
    object ServerError : GetSettingsResult()
}

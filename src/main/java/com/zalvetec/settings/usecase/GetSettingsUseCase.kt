/*
 * Builds the settings screen state from system notification permission, the stored notification
 * preference, the user's features and profile, biometric state and Curve Pay eligibility. All the
 * work runs on the IO dispatcher, and the features and profile requests run in parallel. The
 * features response is checked before the profile response. A Success result is built only when
 * both responses succeed; otherwise the matching NoInternet or ServerError variant is returned.
 */
package com.zalvetec.settings.usecase

import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.curve_pay_services.model.GetCurvePayEligibilityResult
import com.zalvetec.curve_pay_services.usecase.GetCurvePayEligibilityUseCase
import com.zalvetec.data.authentication.domain.usecase.GetBiometricStateUseCase
import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository
import com.zalvetec.domain.entity.user.UserProfileResponse
import com.zalvetec.domain.usecase.user.IsNotificationEnabledInSystem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetSettingsUseCase(
    private val isNotificationEnabledInSystem: IsNotificationEnabledInSystem,
    private val applicationPreferences: ApplicationPreferences,
    private val userFeaturesRepository: UserFeaturesRepository,
    private val userRepository: UserRepository,
    private val getCurvePayEligibility: GetCurvePayEligibilityUseCase,
    private val getBiometricState: GetBiometricStateUseCase
) {

    suspend operator fun invoke(): GetSettingsResult = withContext(Dispatchers.IO) {
        // The system check runs first and && short-circuits, so the stored preference is read only
        // when the system reports notifications enabled, and the flag is true only when both are
        // true.
        val notificationEnabled = isNotificationEnabledInSystem().getOrThrow() && applicationPreferences.notification
        // Both requests start before either is awaited, so the wait is set by the slower call
        // rather than the sum of the two.
        val userFeaturesCall = async { userFeaturesRepository.getUserFeatures() }
        val userCall = async { userRepository.getUserProfile(false) }

        // Both calls are awaited before either response is inspected.
        val userFeaturesResponse = userFeaturesCall.await()
        val userProfileResponse = userCall.await()
        // Biometric state is read once both responses have arrived, even when an error result is
        // about to be returned.
        val biometricState = getBiometricState()

        when (userFeaturesResponse) {
            is GetUserFeaturesResponse.Success -> {
                val userFeaturesNullable = userFeaturesResponse.features
                val isUS = userFeaturesNullable.market == UserMarketType.US
                val isNotUS = !isUS
                val userFeatures = userFeaturesNullable.features

                // A missing features object counts as the frontend feature being off.
                val curveCardCurveFrontendEnabled =
                    userFeatures?.curveCardCurveFrontendEnabled ?: false
                // The result is Available only when the benefits object exists and its available
                // flag is true; null features, null benefits or available false all give
                // Unavailable.
                val mastercardBenefits = userFeatures?.mastercardBenefits?.takeIf {
                    it.available
                }?.let { mastercardBenefits ->
                    GetSettingsResult.Success.MastercardBenefits.Available(
                        mastercardBenefits.benefitsUrl
                    )
                } ?: GetSettingsResult.Success.MastercardBenefits.Unavailable
                when (userProfileResponse) {
                    is UserProfileResponse.Success -> {
                        val personalDetails = userProfileResponse.user.toPersonalDetails()
                        // The mode is reported as enabled whenever at least one backup card
                        // exists: one card gives true, and an empty list gives false.
                        val antiEmbarrassmentModeCards =
                            userProfileResponse.user.backupCards
                        // Fronted availability comes from the features flag and the enabled state
                        // comes from the profile, so the two values can disagree; Curve Pay counts
                        // as available only for an Enabled eligibility result.
                        val isFrontedEnabled = userProfileResponse.user.isFrontedEnabled
                        // Curve Pay eligibility is checked only on this success path.
                        return@withContext GetSettingsResult.Success(
                            personalDetails = personalDetails,
                            areNotificationsEnabled = notificationEnabled,
                            isAntiEmbarrassmentModeEnabled = antiEmbarrassmentModeCards.isNotEmpty(),
                            antiEmbarrassmentModeCards = antiEmbarrassmentModeCards,
                            isFrontedAvailable = curveCardCurveFrontendEnabled,
                            isFrontedEnabled = isFrontedEnabled,
                            isCurvePayAvailable = getCurvePayEligibility() ==
                                GetCurvePayEligibilityResult.Enabled,
                            isBiometricsAvailable = biometricState.isEnabledInSystem,
                            isBiometricsEnabled = biometricState.isEnabled,
                            mastercardBenefits = mastercardBenefits,
                        )
                    }
                    UserProfileResponse.NoInternet -> {
                        return@withContext GetSettingsResult.NoInternet
                    }
                    UserProfileResponse.ServerError -> {
                        return@withContext GetSettingsResult.ServerError
                    }
                }
            }
            // An error here wins even if the profile also failed: features NoInternet with profile
            // ServerError returns NoInternet.
            GetUserFeaturesResponse.NoInternet -> {
                return@withContext GetSettingsResult.NoInternet
            }
            GetUserFeaturesResponse.ServerError -> {
                return@withContext GetSettingsResult.ServerError
            }
        }
    }
}

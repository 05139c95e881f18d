/*
 * Repeatedly submits a FastKYC state-change request until the backend moves the journey past the
 * current step, or a flag-controlled timeout ends the wait. The session id and tracking device id
 * are resolved once. Every poll then reuses them. The session id comes from Oscilar when that flag
 * is on, and is a random UUID otherwise. A result whose next step differs from the current one
 * returns Success with that state. Non-success results are retried every two seconds, and expiry
 * yields TryLater.
 */
package com.zalvetec.onboarding_v2.fastKyc.usecase

import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.flags.FastKycTimeoutSeconds
import com.zalvetec.core.flags.GetFeatureCustomFlagUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.OscilarEnabled
import com.zalvetec.core.flags.get
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.oscilar.Oscilar
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID
import kotlin.time.Duration.Companion.seconds

class PollFastKYCUseCase(
  private val changeOnboardingState: ChangeOnboardingStateUseCase,
  private val getFeatureFlagCustom: GetFeatureCustomFlagUseCase,
  private val getTrackingDeviceId: GetTrackingDeviceIdUseCase,
  private val oscilar: Oscilar,
  private val featureFlagEnabledUseCase: IsFeatureFlagEnabledUseCase,
) {

    sealed interface Result {
        data class Success(val onboardingState: OnboardingState) : Result
        data object TryLater : Result
    }

    suspend operator fun invoke(step: OnboardingStep.FastKYC, journeyTypeData: JourneyTypeData): Result {
        // The flag is read on each call and bounds the whole block, session token fetch included.
        // For example, a value of 30 gives 30 seconds in total.
        val timeout = getFeatureFlagCustom.get(FastKycTimeoutSeconds).seconds
        return withTimeoutOrNull(timeout) {
          // These ids are computed before the loop so that every retry sends the same session and
          // device.
          val fastKycSessionId =
            if (featureFlagEnabledUseCase(OscilarEnabled)) {
              oscilar.getSessionToken()
            } else UUID.randomUUID().toString()
          val trackingDeviceId = getTrackingDeviceId()
          while (true) {
            when (
              val result = changeOnboardingState(
                step = step,
                journeyTypeData = journeyTypeData,
                changeStateRequest = ChangeStateRequest.FastKYC(
                  sessionId = fastKycSessionId,
                  deviceId = trackingDeviceId,
                ),
              )
            ) {
              is ChangeOnboardingStateUseCase.Result.Success -> {
                // If next still has the FastKYC step's name, the backend has not finished, so
                // polling continues. Any other step ends it.
                if (result.onboardingState.next.name != step.name) return@withTimeoutOrNull Result.Success(result.onboardingState)
              }
              else -> Unit
            }
            // This cancellable pause is where the timeout can stop the loop between attempts.
            // Failed and unfinished attempts wait alike.
            delay(2.seconds)
          }
          null // unreachable; gives the block a nullable result type
        } ?: Result.TryLater
    }
}

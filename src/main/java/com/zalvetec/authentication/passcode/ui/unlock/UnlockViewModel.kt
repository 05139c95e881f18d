/*
 * Drives the app unlock screen: it picks biometric or passcode entry from the credential and
 * biometric checks, matches a typed passcode against the stored one, then confirms the stored
 * passcode through a comparison use case before ending in success, an error event or passcode
 * entry again. Screen changes go through setState with UnlockState values, while one-off reactions
 * go out through sendEvent. Local failed attempts are counted inside the UnlockAppFailed state
 * itself, so any other state resets the count.
 */
package com.zalvetec.authentication.passcode.ui.unlock

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PasscodeEvents
import com.zalvetec.authentication.passcode.ui.login.LoginEvent
import com.zalvetec.authentication.passcode.usecase.CheckCredentialsResult
import com.zalvetec.authentication.passcode.usecase.CheckCredentialsUseCase
import com.zalvetec.authentication.passcode.usecase.ComparePasscodeResult
import com.zalvetec.authentication.passcode.usecase.ComparePasscodeUseCase
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.authentication.domain.usecase.GetBiometricStateUseCase
import com.zalvetec.data.authentication.domain.usecase.ToggleBiometricsUseCase
import com.zalvetec.data.service.passcode.PasscodeManager
import android.text.TextUtils
import io.uniflow.android.AndroidDataFlow

class UnlockViewModel(
    private val passcodeManager: PasscodeManager,
    private val comparePasscode: ComparePasscodeUseCase,
    private val checkCredentials: CheckCredentialsUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val getBiometricState: GetBiometricStateUseCase,
    private val toggleBiometrics: ToggleBiometricsUseCase,
    private val appPrefs: ApplicationPreferences,
) : AndroidDataFlow() {

    /**
     * Sets Loading, then runs the comparison use case with the stored passcode, using an empty
     * string when none is stored. Soft migration and Success both continue to the biometric offer.
     * Unauthorised sends NotLoggedIn and stops. Every other result sends its event and then falls
     * through to show passcode entry again.
     */
    private fun onSuccess(operationType: String, isSoftMigration: Boolean) {
        action {
            setState(UnlockState.Loading)
            val biometric = getBiometricState()
            val result = comparePasscode(operationType, passcodeManager.getPasscode().orEmpty())
            LOG.i("UnlockViewModel: onSuccess $operationType isSoftMigration:$isSoftMigration $result")

            // In soft migration the comparison result is only logged and never acted on.
            if (isSoftMigration) {
                shouldAskForBiometrics()
                return@action
            }

            when (result) {
                ComparePasscodeResult.Success -> {
                    shouldAskForBiometrics()
                    return@action
                }
                is ComparePasscodeResult.ConfirmationRequired,
                ComparePasscodeResult.NoDeviceId -> {
                    // ConfirmationRequired and NoDeviceId share the device error strings.
                    sendEvent(UnlockEvent.PasscodeError(
                        com.zalvetec.strings.R.string.passcode_error_device_title,
                        com.zalvetec.strings.R.string.passcode_error_device_id)
                    )
                }
                ComparePasscodeResult.BadRequest,
                ComparePasscodeResult.Forbidden,
                ComparePasscodeResult.UnhandledError -> {
                    sendEvent(UnlockEvent.PasscodeError(
                        com.zalvetec.strings.R.string.generic_error_title,
                        com.zalvetec.strings.R.string.generic_error_v3)
                    )
                }
                is ComparePasscodeResult.RateLimit -> {
                    // The retryAfter value from the rate-limit result is passed on unchanged.
                    sendEvent(UnlockEvent.TooManyRequests(result.retryAfter))
                }
                ComparePasscodeResult.NoNetwork -> {
                    sendEvent(UnlockEvent.PasscodeError(
                        com.zalvetec.strings.R.string.no_internet,
                        com.zalvetec.strings.R.string.no_internet_body)
                    )
                }
                ComparePasscodeResult.VerifyEmail -> sendEvent(UnlockEvent.VerifyEmail)
                ComparePasscodeResult.Unauthorised -> {
                    sendEvent(UnlockEvent.NotLoggedIn)
                    return@action
                }
            }

            // Reached only by the error branches, so the user can retry. The biometric flag comes
            // from the state read at the start of onSuccess.
            setState(UnlockState.UnlockAppPasscode(
                biometricsSupportedBySystem = biometric.isEnabledInSystem
            ))
        }
    }

    /**
     * Offers biometrics at most once per preference flag: only while the flag is set and
     * biometrics are supported but not enabled. The flag is cleared after the offer, so later
     * unlocks go straight to UnlockAppSuccess. When the offer is sent, no success state is set
     * here; enableBiometrics sets it.
     */
    private fun shouldAskForBiometrics() {
        action {
            val biometric = getBiometricState()
            if (appPrefs.shouldAskForBiometrics && biometric.isSupportedButNotEnabled) {
                sendEvent(UnlockEvent.AskForBiometrics)
                // Set to false to avoid asking for biometrics again
                appPrefs.shouldAskForBiometrics = false
            } else {
                setState(UnlockState.UnlockAppSuccess)
            }
        }
    }

    /**
     * A passed biometric check takes the same comparison path as a correct typed passcode.
     */
    fun biometricSuccess(operationType: String, isSoftMigration: Boolean) {
        action { onSuccess(operationType, isSoftMigration) }
    }

    fun enableBiometrics() {
        action {
            toggleBiometrics(true)
            trackCurveEvent(PasscodeEvents.biometricsEnabledByDialog)
            setState(UnlockState.UnlockAppSuccess)
        }
    }

    fun forgotPasscode() {
        action {
            sendEvent(UnlockEvent.PasscodeReset)
            trackCurveEvent(PasscodeEvents.forgotPasscodeLimitAlert)
        }
    }

    /**
     * Unlike forgotPasscode, this sends the login screen's PasscodeReset event, but it tracks the
     * same analytics event.
     */
    fun forgottenPasscodeAlert() {
        action {
            sendEvent(LoginEvent.PasscodeReset)
            trackCurveEvent(PasscodeEvents.forgotPasscodeLimitAlert)
        }
    }

    fun setInitState() {
        action {
            val biometric = getBiometricState()
            // NotValid sends NotLoggedIn and sets no state.
            when (checkCredentials()) {
                CheckCredentialsResult.NotValid -> sendEvent(UnlockEvent.NotLoggedIn)
                CheckCredentialsResult.Valid -> {
                    // Valid credentials with no stored passcode throw inside the action instead of
                    // showing any unlock screen.
                    if (TextUtils.isEmpty(passcodeManager.getPasscode())) {
                        throw IllegalStateException("Attempting to unlock the app without a passcode set.")
                    }

                    if (biometric.isAvailable) {
                        setState(UnlockState.UnlockAppBiometric)
                    } else {
                        setState(UnlockState.UnlockAppPasscode(
                            biometricsSupportedBySystem = biometric.isEnabledInSystem
                        ))
                    }
                }
            }
        }
    }

    /**
     * The tracking methods call trackCurveEvent directly rather than inside an action.
     */
    fun trackBiometricScreenView() {
        trackCurveEvent(PasscodeEvents.passcodeBiometricPromptScreen)
    }

    fun trackContactSupportAlert() {
        trackCurveEvent(PasscodeEvents.passcodeUnknownErrorAlertContactSupport)
    }

    fun trackForgotPasscodeClick() {
        trackCurveEvent(PasscodeEvents.forgotPasscodeButton)
    }

    fun trackIncorrectPasscodeScreenView() {
        trackCurveEvent(PasscodeEvents.passcodeIncorrectScreen)
    }

    fun trackManualScreenView(feature: String?) {
        trackCurveEvent(PasscodeEvents.passcodeManualPromptScreen(feature))
    }

    fun useBiometricValidation() {
        action {
            setState(UnlockState.UnlockAppBiometric)
        }
    }

    fun usePasscodeValidation() {
        action {
            val biometric = getBiometricState()
            setState(UnlockState.UnlockAppPasscode(
                biometricsSupportedBySystem = biometric.isEnabledInSystem
            ))
        }
    }

    /**
     * The first check compares against the local stored passcode. Only a mismatch here counts as a
     * failure.
     */
    fun validatePasscode(operationType: String, isSoftMigration: Boolean, passcode: String) {
        action { state ->
            if (passcode == passcodeManager.getPasscode()) {
                onSuccess(operationType, isSoftMigration)
                return@action
            }

            // only local fails count towards the last warning and number of failures.
            val currentFailures = when (state) {
                is UnlockState.UnlockAppFailed -> state.failureCount + 1
                else -> 1
            }

            // With a limit of 5 and a warning threshold of 2: the first failure gives a count of 1
            // and 4 remaining, so no event is sent. The third failure leaves 2 and sends a
            // warning, and the fourth leaves 1. The fifth leaves 0 and sends
            // PasscodeAttemptLimitHit. Every later failure also sends that event, because the
            // count keeps rising.
            val remainingAttempts = LOCAL_FAILURE_LIMIT_FALLBACK - currentFailures
            if (remainingAttempts <= 0) {
                sendEvent(UnlockEvent.PasscodeAttemptLimitHit)
            } else if (remainingAttempts <= LOCAL_FAILURE_LIMIT_REMAINING_WARNING) {
                sendEvent(UnlockEvent.PasscodeAttemptLimitWarning(
                    attemptsRemaining = remainingAttempts
                ))
            }
            // Set on every mismatch, so the next call reads this count from the state.
            setState(UnlockState.UnlockAppFailed(currentFailures))
        }
    }

    companion object {
        /**
         * The total number of local failures allowed before the limit-hit event is sent.
         */
        const val LOCAL_FAILURE_LIMIT_FALLBACK = 5
        /**
         * Warnings are sent once the remaining attempts drop to this number or below.
         */
        const val LOCAL_FAILURE_LIMIT_REMAINING_WARNING = 2
    }
}

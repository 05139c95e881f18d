/*
 * Runs the passcode reset step for the answers passed in through params. On SetSecurityQuestions
 * it submits those answers, maps the use case result to a screen state, and tracks an analytics
 * event only on success. On Logout it tracks an event, emits a Logout event, then calls the logout
 * callback held by callbackManager.
 */
package com.zalvetec.passcodereset.ui.passcodereset

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.passcodereset.PasscodeResetEvents
import com.zalvetec.passcodereset.usecase.SetPasscodeResetResult
import com.zalvetec.passcodereset.usecase.SetPasscodeResetUseCase
import com.zalvetec.setup.CallbackManager
import io.uniflow.android.AndroidDataFlow

class PasscodeResetViewModel(
    val params: PasscodeResetFragment.Params,
    private val setPasscodeResetUseCase: SetPasscodeResetUseCase,
    private val callbackManager: CallbackManager,
    private val trackUseCase: TrackCurveEventUseCase
) : AndroidDataFlow() {

    fun onAction(intent: PasscodeResetIntent) {
        action {
            when (intent) {
                is PasscodeResetIntent.SetSecurityQuestions -> {
                    // Loading is set before the use case call so the screen shows progress while
                    // the request runs.
                    setState(PasscodeResetState.Loading)
                    when (val result = setPasscodeResetUseCase(params.passcodeResetAnswers)) {
                        is SetPasscodeResetResult.Success -> {
                            trackUseCase(PasscodeResetEvents.successfulScreenView)
                            setState(PasscodeResetState.Loaded)
                        }
                        is SetPasscodeResetResult.NoInternet -> setState(PasscodeResetState.NoInternet)
                        is SetPasscodeResetResult.ServerError -> setState(
                            PasscodeResetState.ServerError(result.errorCode)
                        )
                    }
                }
                is PasscodeResetIntent.Logout -> {
                    trackUseCase(PasscodeResetEvents.successfulContinueTap)
                    // The Logout event is sent before the callback runs.
                    sendEvent(PasscodeResetEvent.Logout)
                    // If no logout callback is registered, error throws IllegalStateException, but
                    // only after the Logout event has already been sent.
                    callbackManager.logoutCallback?.invoke() ?: error("No errorMessage callback")
                }
            }
        }
    }
}

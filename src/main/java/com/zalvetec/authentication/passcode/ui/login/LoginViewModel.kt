/*
 * Drives a passcode login keypad as a uniflow data flow. Each submission is routed by the current
 * LoginState to an enter step or a confirm step. Each step calls ComparePasscodeUseCase and maps
 * its result to a new state, a one-off LoginEvent, or both. The confirm states carry the first
 * passcode and an optional confirm code, so a second entry is checked locally against the first
 * before the comparison runs. On Success the passcode is handed to PasscodeManager and the state
 * becomes LoginSuccess, while the tracking helpers forward fixed analytics events.
 */
package com.zalvetec.authentication.passcode.ui.login

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PasscodeEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.analytics.events.passcodereset.PasscodeResetEvents
import com.zalvetec.authentication.passcode.usecase.ComparePasscodeResult
import com.zalvetec.authentication.passcode.usecase.ComparePasscodeUseCase
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import com.zalvetec.strings.R
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.android.AndroidDataFlow

/**
 * Starts in LoginEnterPasscode; the three collaborators are only used inside the methods below,
 * and no other mutable fields exist besides the flow's state.
 */
internal class LoginViewModel(
    private val passcodeManager: PasscodeManager,
    private val comparePasscodeUseCase: ComparePasscodeUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow(LoginState.LoginEnterPasscode) {

    init {
        // Sets the state to the current one inside the first queued action, so the initial
        // LoginEnterPasscode is emitted through the flow before any user input.
        action { setState(state) }
    }

    /**
     * User clicked on the close icon or back arrow
     */
    fun handleBackPressed() {
        // From an entry state the screen closes. From a confirm state it falls back to entry,
        // discarding the captured passcode and confirm code. In Loading or LoginSuccess no branch
        // matches and nothing happens.
        action { state ->
            when (state) {
                is LoginState.LoginEnterPasscode, is LoginState.LoginEnterFailed -> {
                    sendEvent(LoginEvent.Close)
                }

                is LoginState.LoginConfirmPasscode, is LoginState.LoginConfirmFailed -> {
                    setState(LoginState.LoginEnterPasscode)
                }
            }
        }
    }

    /**
     * User clicked on the keypad
     * Depending on the state, enter or confirm password
     *
     * @param passcode the passcode entered in
     */
    fun submitPasscode(passcode: String) {
        // LoginEnterFailed is treated like LoginEnterPasscode, and LoginConfirmFailed like
        // LoginConfirmPasscode, so a failed attempt simply allows another try with the same data.
        action { state ->
            when (state) {
                is LoginState.LoginEnterPasscode -> enterPasscode(passcode)

                is LoginState.LoginEnterFailed -> enterPasscode(passcode)

                is LoginState.LoginConfirmPasscode -> {
                    // Inside with(state), this.passcode is the passcode stored in the state, while
                    // the bare passcode is the new keypad entry. For example, state
                    // LoginConfirmPasscode("1234", "abc") with entry "1234" calls
                    // confirmPasscode("1234", "1234", "abc").
                    with(state) {
                        confirmPasscode(
                            confirmationPasscode = passcode,
                            passcode = this.passcode,
                            confirmCode = this.confirmCode
                        )
                    }
                }

                is LoginState.LoginConfirmFailed -> {
                    with(state) {
                        confirmPasscode(
                            confirmationPasscode = passcode,
                            passcode = this.passcode,
                            confirmCode = this.confirmCode
                        )
                    }
                }

                // This catches any remaining state, such as LoginSuccess. Submissions while
                // Loading match no branch and are dropped without an event.
                !is LoginState.Loading -> {
                    sendEvent(UIEvent.BadOrWrongState(state))
                }
            }
        }
    }

    /**
     * Event to say we'll show the forgot passcode dialog
     */
    fun forgotPasscode() {
        action { sendEvent(LoginEvent.PasscodeReset) }
    }

    /**
     * Sends the passcode reset event and tracks the passcode limit alert
     */
    fun forgottenPasscodeAlert() {
        // Unlike forgotPasscode, this also records the limit alert, after the reset event is
        // queued.
        action {
            sendEvent(LoginEvent.PasscodeReset)
            trackCurveEvent(PasscodeEvents.forgotPasscodeLimitAlert)
        }
    }

    /**
     * Compares the re-entered passcode with the captured passcode
     * If they match then set passcode
     * But if they're incorrect, alert the user and allow them to try again
     *
     * @param confirmationPasscode the re-entered passcode
     * @param passcode the previously captured one
     * @param confirmCode the confirm code
     */
    private fun confirmPasscode(
        confirmationPasscode: String,
        passcode: String,
        confirmCode: String?
    ) {
        action {
            // A mismatch never reaches the use case. It goes straight to LoginConfirmFailed,
            // keeping the first passcode and code so the next entry is compared again.
            if (passcode == confirmationPasscode) {
                // While Loading, submitPasscode and handleBackPressed both ignore input, so every
                // result branch that should allow a retry must set an input state again.
                setState(LoginState.Loading)

                // The confirm code from the state is forwarded and may be null.
                when (val result = comparePasscodeUseCase(
                    operationType = loginOperation,
                    passcode = confirmationPasscode,
                    confirmCode = confirmCode
                )) {
                    ComparePasscodeResult.Success -> {
                        //set the passcode for success
                        onSuccess(passcode)
                    }

                    is ComparePasscodeResult.ConfirmationRequired -> {
                        // The confirm code returned by the use case replaces the one held before,
                        // while the first passcode is kept.
                        setState(LoginState.LoginConfirmPasscode(passcode, result.confirmCode))
                    }

                    // No event is sent here; the user simply stays on the confirm step with the
                    // same passcode and code.
                    ComparePasscodeResult.VerifyEmail -> {
                        //return to the confirm step so the keypad accepts input again
                        setState(LoginState.LoginConfirmPasscode(passcode, confirmCode))
                    }

                    // Unlike a local mismatch, this failure comes from the comparison result, but
                    // it lands in the same LoginConfirmFailed state.
                    ComparePasscodeResult.Forbidden -> {
                        setState(LoginState.LoginConfirmFailed(passcode, confirmCode))
                    }

                    // Each error branch below pairs a one-off event for the UI with a return to
                    // LoginConfirmPasscode, so the keypad leaves Loading.
                    ComparePasscodeResult.NoDeviceId -> {
                        sendEvent(
                            LoginEvent.PasscodeError(
                                title = R.string.passcode_error_device_title,
                                message = R.string.passcode_error_device_id
                            )
                        )
                        setState(LoginState.LoginConfirmPasscode(passcode, confirmCode))
                    }

                    ComparePasscodeResult.BadRequest, ComparePasscodeResult.UnhandledError -> {
                        sendEvent(
                            LoginEvent.PasscodeError(
                                title = R.string.generic_error_title,
                                message = R.string.generic_error_v3
                            )
                        )
                        setState(LoginState.LoginConfirmPasscode(passcode, confirmCode))
                    }

                    is ComparePasscodeResult.RateLimit -> {
                        // retryAfter is passed through from the result unchanged.
                        sendEvent(LoginEvent.TooManyRequests(retryAfter = result.retryAfter))
                        setState(LoginState.LoginConfirmPasscode(passcode, confirmCode))
                    }

                    ComparePasscodeResult.NoNetwork -> {
                        sendEvent(
                            LoginEvent.PasscodeError(
                                title = R.string.no_internet,
                                message = R.string.no_internet_body,
                            )
                        )
                        setState(LoginState.LoginConfirmPasscode(passcode, confirmCode))
                    }

                    // Only an event is sent, so the state stays Loading and further keypad input
                    // is ignored.
                    ComparePasscodeResult.Unauthorised -> {
                        sendEvent(LoginEvent.Unauthorised)
                    }
                }
            } else {
                //show error screen
                setState(LoginState.LoginConfirmFailed(passcode, confirmCode))
            }
        }
    }

    /**
     * Check passcode to see if it's correct
     * Show next screen
     */
    private fun enterPasscode(passcode: String) {
        action {
            // The entry step passes no confirm code to the use case, unlike the confirm step.
            setState(LoginState.Loading)

            when (val result = comparePasscodeUseCase(
                operationType = loginOperation,
                passcode = passcode
            )) {
                ComparePasscodeResult.Success -> {
                    //set the passcode for success
                    onSuccess(passcode)
                }

                is ComparePasscodeResult.ConfirmationRequired -> {
                    //the confirmation is required
                    setState(LoginState.LoginConfirmPasscode(passcode, result.confirmCode))
                }

                ComparePasscodeResult.VerifyEmail -> {
                    //return to the entry step so the keypad accepts input again
                    setState(LoginState.LoginEnterPasscode)
                }

                ComparePasscodeResult.Forbidden -> {
                    // LoginEnterFailed holds no data, so the next submission starts the entry step
                    // from scratch.
                    setState(LoginState.LoginEnterFailed)
                }

                ComparePasscodeResult.NoDeviceId -> {
                    sendEvent(
                        LoginEvent.PasscodeError(
                            title = R.string.passcode_error_device_title,
                            message = R.string.passcode_error_device_id
                        )
                    )
                    // The error branches mirror the confirm step but return to LoginEnterPasscode,
                    // which holds no passcode.
                    setState(LoginState.LoginEnterPasscode)
                }

                ComparePasscodeResult.BadRequest, ComparePasscodeResult.UnhandledError -> {
                    sendEvent(
                        LoginEvent.PasscodeError(
                            title = R.string.generic_error_title,
                            message = R.string.generic_error_v3
                        )
                    )
                    setState(LoginState.LoginEnterPasscode)
                }

                is ComparePasscodeResult.RateLimit -> {
                    sendEvent(LoginEvent.TooManyRequests(retryAfter = result.retryAfter))
                    setState(LoginState.LoginEnterPasscode)
                }

                ComparePasscodeResult.NoNetwork -> {
                    sendEvent(
                        LoginEvent.PasscodeError(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body,
                        )
                    )
                    setState(LoginState.LoginEnterPasscode)
                }

                ComparePasscodeResult.Unauthorised -> {
                    // As in the confirm step, the state stays Loading after this event.
                    sendEvent(LoginEvent.Unauthorised)
                }
            }
        }
    }

    /**
     * Sets the passcode and notify that success screen should be shown
     *
     * @param passcode the passcode to set
     */
    private fun onSuccess(passcode: String) {
        action {
            // The passcode is stored before the state changes, so by the time LoginSuccess is
            // observed it has already been handed to PasscodeManager.
            passcodeManager.setPasscode(passcode)
            setState(LoginState.LoginSuccess)
        }
    }

    /**
     * loginOperation is the AppLogin operation value, and both steps send it as the operation type
     * of every comparison.
     */
    companion object {
        //operation type for login
        val loginOperation = PasscodeActivityContract.OperationType.AppLogin.operation
    }

    /**
     * All analytics
     */

    fun trackLoginEnterPasscodeScreenView() =
        trackCurveEvent(
            PreQsuFunnel.getPreQsuFunnelEvent(
                step = PreQsuFunnel.Step.EnterPasscodeScreen
            )
        )

    /**
     * This records the button click, whereas forgottenPasscodeAlert records the limit alert.
     */
    fun trackForgotPasscodeClick() = trackCurveEvent(PasscodeEvents.forgotPasscodeButton)

    fun trackCreateNewPasscodeScreenView() =
        trackCurveEvent(PasscodeResetEvents.createNewPasscodeScreenView)

    fun trackReEnterPasscodeScreenView() =
        trackCurveEvent(PasscodeEvents.reEnterPasscodeScreen)

    fun trackPasscodeUpdatedConfirmationScreenView() =
        trackCurveEvent(PasscodeResetEvents.passcodeUpdatedConfirmationScreenView)

    /**
     * The manual prompt event is built with a null argument.
     */
    fun trackEnterPasscodeScreenView() =
        trackCurveEvent(PasscodeEvents.passcodeManualPromptScreen(null))

    fun trackIncorrectPasscodeScreenView() =
        trackCurveEvent(PasscodeEvents.passcodeIncorrectScreen)

    /**
     * Intended for LoginConfirmFailed after a local mismatch, alongside
     * trackIncorrectPasscodeScreenView for the entry failure.
     */
    fun trackReEnterPasscodeIncorrectScreenView() =
        trackCurveEvent(PasscodeEvents.reEnterPasscodeMismatchScreen)

    fun trackConfirmPasscodeScreenView() =
        trackCurveEvent(PasscodeResetEvents.confirmPasscodeScreenView)

    /**
     * This records the contact-support variant of the unknown-error alert.
     */
    fun trackContactSupportAlert() =
        trackCurveEvent(PasscodeEvents.passcodeUnknownErrorAlertContactSupport)
}

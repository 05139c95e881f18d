/*
 * Runs a two-step passcode setup in which the user enters a passcode, enters it again, and on a
 * match the code is sent to the backend and then saved through the passcode manager. The screen
 * state moves between CreateEnterPasscode, CreateConfirmPasscode, CreateFailed, Loading and
 * CreateSuccess, while one-off reactions such as error dialogs or closing are sent as events.
 * submitPasscode and handleBackPressed read the current state inside an action to pick the next
 * one. confirmPasscode chooses between updating and creating, and onSuccess saves the result. The
 * track methods only forward analytics events and never change state.
 */
package com.zalvetec.authentication.passcode.ui.create

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.authentication.PasscodeEvents
import com.zalvetec.analytics.events.funnels.PreQsuFunnel
import com.zalvetec.authentication.passcode.usecase.CreatePasscodeResult
import com.zalvetec.authentication.passcode.usecase.CreatePasscodeUseCase
import com.zalvetec.authentication.passcode.usecase.UpdatePasscodeResult
import com.zalvetec.authentication.passcode.usecase.UpdatePasscodeUseCase
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.strings.R
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.android.AndroidDataFlow

/**
 * Starts in CreateEnterPasscode, the state passed to AndroidDataFlow, so the first submission is
 * always treated as the initial entry.
 */
internal class CreateViewModel(
    private val passcodeManager: PasscodeManager,
    private val updatePasscodeUseCase: UpdatePasscodeUseCase,
    private val createPasscodeUseCase: CreatePasscodeUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase
) : AndroidDataFlow(CreateState.CreateEnterPasscode) {
    init {
        action {
            // Sets the current state again so the view renders it, then sends the instructions
            // message once when the view model is built.
            setState(state)
            sendEvent(CreateEvent.ShowPassCodeMessage)
        }
    }

    /**
     * In the entry state the two flags choose the reaction: when both are true the exit prompt is
     * shown, when only enableBackButton is true the screen closes, and otherwise back is ignored.
     * From confirm or failed, back returns to entry and drops the first passcode. Loading and
     * CreateSuccess ignore back.
     */
    fun handleBackPressed(enableBackButton: Boolean, onboarding: Boolean) {
        action { state ->
            when (state) {
                is CreateState.CreateEnterPasscode -> {
                    when {
                        enableBackButton && onboarding -> sendEvent(CreateEvent.PasscodeShowExit)
                        enableBackButton -> sendEvent(CreateEvent.Close)
                        else -> {
                            // do nothing
                        }
                    }
                }

                is CreateState.CreateConfirmPasscode -> {
                    // reset to enter passcode state
                    setState(CreateState.CreateEnterPasscode)
                }

                is CreateState.CreateFailed -> {
                    // reset to enter passcode state
                    setState(CreateState.CreateEnterPasscode)
                }
                else -> {}
            }
        }
    }

    /**
     * The first submission is kept inside CreateConfirmPasscode, and later submissions are
     * compared against it. For example, entering 1234 gives Confirm(1234). Entering 1243 then
     * gives CreateFailed(1234), so the next try is still checked against 1234. In Loading or
     * CreateSuccess the submission is reported as a bad state.
     */
    fun submitPasscode(passcode: String) {
        action { state ->
            when (state) {
                is CreateState.CreateEnterPasscode -> {
                    // push the passcode onto the next state for confirmation
                    setState(CreateState.CreateConfirmPasscode(passcode))
                }

                is CreateState.CreateConfirmPasscode -> {
                    // we need to confirm they match
                    confirmPasscode(passcode, state.passcode)
                }

                is CreateState.CreateFailed ->
                    confirmPasscode(passcode, state.passcode)
                else -> {
                    // report the unexpected state
                    sendEvent(UIEvent.BadOrWrongState(state))
                }
            }
        }
    }

    /**
     * The first argument is the newly typed confirmation and the second is the stored first entry.
     * Only an exact string match reaches the backend, and a mismatch keeps the first entry in
     * CreateFailed.
     */
    private fun confirmPasscode(confirmationPasscode: String, passcode: String) {
        action {
            if (passcode == confirmationPasscode) {
                // match! now we can save
                setState(CreateState.Loading)
                // check if we are creating a new pass or updating one
                if (!passcodeManager.getPasscode().isNullOrEmpty()) {
                    // The update path is taken when the manager already holds a non-empty
                    // passcode. A null or empty stored value sends the flow to the create path
                    // below.
                    when (val result = updatePasscodeUseCase.invoke(passcode)) {
                        UpdatePasscodeResult.Success -> onSuccess(passcode)
                        UpdatePasscodeResult.NoDeviceId -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.passcode_error_device_title,
                                message = R.string.passcode_error_device_id
                            ))
                            // Each failure sends an error event and then leaves Loading by
                            // returning to CreateConfirmPasscode with the same first entry. The
                            // user can then confirm again and retry without retyping the first
                            // passcode.
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                        // Forbidden is only handled on the update path, and it has its own
                        // update-specific message.
                        UpdatePasscodeResult.Forbidden -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.passcode_error_update_title,
                                message = R.string.passcode_error_update_forbidden
                            ))
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                        UpdatePasscodeResult.NoNetwork -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.no_internet,
                                message = R.string.no_internet_body
                            ))
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                        // BadRequest and UnhandledError are grouped together and shown with the
                        // same generic error texts.
                        UpdatePasscodeResult.BadRequest,
                        UpdatePasscodeResult.UnhandledError -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.generic_error_title,
                                message = R.string.generic_error_v3
                            ))
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                    }
                } else {
                    // Success is matched by type here, and any data it carries is ignored. Only
                    // the passcode itself is passed on to onSuccess.
                    when (val result = createPasscodeUseCase.invoke(passcode)) {
                        is CreatePasscodeResult.Success -> onSuccess(passcode)
                        CreatePasscodeResult.NoDeviceId -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.passcode_error_device_title,
                                message = R.string.passcode_error_device_id
                            ))
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                        // Conflict is only handled on the create path, and it is reported with
                        // create-specific texts.
                        CreatePasscodeResult.Conflict -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.passcode_error_create_title,
                                message = R.string.passcode_error_create_conflict
                            ))
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                        CreatePasscodeResult.NoNetwork -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.no_internet,
                                message = R.string.no_internet_body
                            ))
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                        CreatePasscodeResult.BadRequest,
                        CreatePasscodeResult.UnhandledError -> {
                            sendEvent(CreateEvent.PasscodeError(
                                title = R.string.generic_error_title,
                                message = R.string.generic_error_v3
                            ))
                            setState(CreateState.CreateConfirmPasscode(passcode))
                        }
                    }
                }
            } else {
                // they did not match
                setState(CreateState.CreateFailed(passcode))
            }
        }
    }

    /**
     * The passcode is saved only after the backend reports success. It is saved before
     * CreateSuccess is set, so the stored value is already in place when that state is emitted.
     */
    private fun onSuccess(passcode: String) {
        action {
            passcodeManager.setPasscode(passcode)
            setState(CreateState.CreateSuccess)
        }
    }

    fun trackCreatePasscodeScreenView() {
        trackCurveEvent(PasscodeEvents.passcodeCreateScreen)
    }

    /**
     * Sends two events for the re-entry screen: the passcode screen view and the
     * ConfirmPasscodeScreen step of the funnel.
     */
    fun trackReEnterPasscodeScreenView() {
        trackCurveEvent(PasscodeEvents.reEnterPasscodeScreen)
        trackCurveEvent(PreQsuFunnel.getPreQsuFunnelEvent(PreQsuFunnel.Step.ConfirmPasscodeScreen))
    }

    fun trackChangeConfirmationScreenView() {
        trackCurveEvent(PasscodeEvents.passcodeChangeConfirmationScreen)
    }

    fun trackNewPasscodeMismatchScreenView() {
        trackCurveEvent(PasscodeEvents.newPasscodeMismatchScreen)
    }

    fun trackReEnterMismatchPasscodeScreenView() {
        trackCurveEvent(PasscodeEvents.reEnterPasscodeMismatchScreen)
    }

    fun trackChangeCancel() {
        trackCurveEvent(PasscodeEvents.cancelChangePasscodeButton)
    }

    /**
     * Sends only the CreatePasscodeScreen funnel step. The screen-view event for the same screen
     * is sent separately by trackCreatePasscodeScreenView.
     */
    fun trackCreatePasscodeScreen() {
        trackCurveEvent(
            PreQsuFunnel.getPreQsuFunnelEvent(
                PreQsuFunnel.Step.CreatePasscodeScreen
            )
        )
    }
}

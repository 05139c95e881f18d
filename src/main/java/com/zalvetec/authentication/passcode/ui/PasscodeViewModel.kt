/*
 * Picks the passcode screen for a task type, which the activity needs before it can build its
 * navigation graph. It reads the stored passcode from PasscodeManager once per call. It then
 * publishes a PasscodeState or sends NoPasscodeSet, and the activity either opens a fragment or
 * finishes. Unlock and Update require a stored passcode; Login and Create set their state without
 * checking it. For example, Update with an empty stored passcode emits NoPasscodeSet and no state.
 */
package com.zalvetec.authentication.passcode.ui

import com.zalvetec.core.logs.LOG
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.navigation.authentication.PasscodeActivityContract
import io.uniflow.android.AndroidDataFlow

class PasscodeViewModel(private val passcodeManager: PasscodeManager) : AndroidDataFlow() {

    fun passcodeInitiation(taskType: PasscodeActivityContract.TaskType) {
        // The check and the state or event are all produced inside one uniflow action.
        action {
            // Both a null and an empty string count as no passcode.
            val isPasscodeExist =
                !passcodeManager.getPasscode().isNullOrEmpty()
            LOG.i("PasscodeViewModel.passcodeInitiation: journeyType:${taskType}")

            when (taskType) {
                PasscodeActivityContract.TaskType.Unlock -> {
                    if (isPasscodeExist) {
                        setState(PasscodeState.PasscodeUnlockState)
                    } else {
                        LOG.i("PasscodeViewModel.passcode does not exist")
                        sendEvent(PasscodeEvent.NoPasscodeSet)
                    }
                }
                // Login and Create ignore isPasscodeExist and always publish their state.
                PasscodeActivityContract.TaskType.Login -> {
                    setState(PasscodeState.PasscodeLoginState)
                }
                PasscodeActivityContract.TaskType.Create -> {
                    setState(PasscodeState.PasscodeCreateState)
                }
                PasscodeActivityContract.TaskType.Update -> {
                    if (isPasscodeExist) {
                        setState(PasscodeState.PasscodeUpdateState)
                    } else {
                        LOG.i("PasscodeViewModel.passcode does not exist")
                        sendEvent(PasscodeEvent.NoPasscodeSet)
                    }
                }
            }
        }
    }

}

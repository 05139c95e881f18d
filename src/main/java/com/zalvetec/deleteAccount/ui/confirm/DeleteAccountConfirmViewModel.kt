/*
 * Runs the account-deletion confirmation screen: a timed countdown the user can stop, then a
 * deletion request whose result becomes screen state. onAction routes each intent. Init and
 * RetryDeleteAccount start a countdown coroutine kept in countdownJob, which emits CountDown
 * states and then Loading. Only when that job finishes without being cancelled does its completion
 * handler feed DeleteAccount back into onAction, which calls the use case and maps the result to a
 * state. Stop or exit intents cancel the job and emit ExitFlow.
 */
package com.zalvetec.deleteAccount.ui.confirm

import androidx.lifecycle.viewModelScope
import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.deleteAccount.DeleteAccountEvents
import com.zalvetec.deleteAccount.R
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmIntent.CancelDelete
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmIntent.DeleteAccount
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmIntent.ExitDeleteAccount
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmIntent.Init
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmIntent.RetryDeleteAccount
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmIntent.SuccessDialogDismissed
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmState.CountDown
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmState.Loading
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmState.NoInternet
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmState.ServerError
import com.zalvetec.deleteAccount.ui.confirm.DeleteAccountConfirmState.Success
import com.zalvetec.deleteAccount.usecase.CancelAccountResult
import com.zalvetec.deleteAccount.usecase.CancelAccountUseCase
import com.zalvetec.setup.CallbackManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class DeleteAccountConfirmViewModel(
    private val cancelAccountUseCase: CancelAccountUseCase,
    private val callbackManager: CallbackManager,
    private val trackUseCase: TrackCurveEventUseCase
) : AndroidDataFlow() {

    /**
     * Holds the latest countdown coroutine so that CancelDelete and ExitDeleteAccount can cancel
     * it, which also keeps the deletion request from starting.
     */
    private var countdownJob: Job? = null

    fun onAction(intent: DeleteAccountConfirmIntent) {
        when (intent) {
            is Init -> {
                startDeleteCountDown(intent.reason, intent.tierName)
                trackUseCase.invoke(DeleteAccountEvents.deletingAccountScreenView(intent.tierName))
            }

            is DeleteAccount -> action {
                deleteAccount(intent.reason, intent.tierName)
            }

            is CancelDelete -> action {
                countdownJob?.cancel()
                sendEvent(DeleteAccountConfirmEvent.ExitFlow)
                trackUseCase.invoke(DeleteAccountEvents.deletingAccountStopTap(intent.tierName))
            }

            SuccessDialogDismissed -> {
                action {
                    sendEvent(DeleteAccountConfirmEvent.Logout)
                }
                (callbackManager.logoutCallback ?: error("No errorMessage callback")).invoke()
            }

            is ExitDeleteAccount -> action {
                countdownJob?.cancel()
                sendEvent(DeleteAccountConfirmEvent.ExitFlow)
                trackUseCase.invoke(DeleteAccountEvents.deletingAccountStopTap(intent.tierName))
            }

            is RetryDeleteAccount -> action {
                startDeleteCountDown(intent.reason, intent.tierName)
            }
        }
    }

    private fun startDeleteCountDown(reason: String?, tierName: String) {
        // The second lambda is the action's error handler, which cancels any countdown job stored
        // so far.
        action({
            countdownJob = viewModelScope.launch {
                // Counts down in milliseconds: 7000, 6000, …, 1000, then 0, giving seven CountDown
                // states, then Loading. The delay also runs after Loading, so the job completes
                // about 8 seconds after it starts.
                for (seconds in COUNT_DOWN_TOTAL downTo 0 step COUNT_DOWN_INTERVAL) {
                    // Throws CancellationException once the job is cancelled, so no further state
                    // is set after a cancel.
                    ensureActive()
                    when (seconds) {
                        0L -> setState(Loading)

                        else -> {
                            updateCancelCountDown(seconds)
                        }
                    }
                    delay(COUNT_DOWN_INTERVAL)
                }
            }

            // The deletion request starts only from this handler, once the countdown job
            // completes normally. Such a handler runs on any completion of the job, including cancellation.
            countdownJob?.invokeOnCompletion { cause ->
                if (cause == null) onAction(DeleteAccount(reason, tierName))
            }
        }, { _, _ -> // on error
            countdownJob?.cancel()
        })
    }

    private suspend fun deleteAccount(reason: String?, tierName: String) {
        // A null reason is sent to the use case as an empty string.
        when (cancelAccountUseCase.invoke(reason ?: "")) {
            CancelAccountResult.ServerError -> setState(
                ServerError(
                    R.string.generic_error_title,
                    R.string.generic_error_v3,
                    R.string.retry
                )
            )

            CancelAccountResult.NoInternet -> setState(
                NoInternet(
                    R.string.no_internet,
                    R.string.no_internet_body,
                    R.string.retry
                )
            )

            CancelAccountResult.Success -> {
                setState(Success)

                // The confirmation-screen analytics event is sent only on success, after the
                // Success state is set.
                trackUseCase.invoke(DeleteAccountEvents.deletingConfirmationScreenView(tierName))
            }
        }
    }

    suspend fun updateCancelCountDown(
        millisUntilFinished: Long
    ) {
        // Converts the remaining milliseconds into whole seconds and a truncated percentage of the
        // total. For example, 7000 gives (7, 100), and 3000 gives (3, 42) because 300000 / 7000 =
        // 42.86.
        setState(
            CountDown(
                (millisUntilFinished / 1000).toInt(),
                (millisUntilFinished * 100 / COUNT_DOWN_TOTAL).toInt()
            )
        )
    }

    companion object {
        private const val COUNT_DOWN_INTERVAL = 1_000L // 1sec
        private const val COUNT_DOWN_TIMER = 7 // 7sec
        /**
         * 7 × 1000 = 7000 ms. This is both the starting value of the loop and the divisor for the
         * percentage.
         */
        private const val COUNT_DOWN_TOTAL = COUNT_DOWN_TIMER * COUNT_DOWN_INTERVAL // 7sec
    }
}

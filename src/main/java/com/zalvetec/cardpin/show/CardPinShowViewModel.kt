/*
 * Shows a card PIN for a limited time and then closes the screen by sending UIEvent.Success.
 * setInit puts the PIN into the state, and startTimer sends a countdown event each second from 30
 * down to 0. startTimer stores its job in countdownTimerJob so that stopTimer can cancel it. The
 * job's completion handler closes the screen whether the countdown ends or is cancelled.
 */
package com.zalvetec.cardpin.show

import androidx.lifecycle.viewModelScope

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.pin.CardPinEvents

import io.uniflow.core.flow.data.UIEvent

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import io.uniflow.android.AndroidDataFlow

@Suppress("EXPERIMENTAL_FEATURE_WARNING")
class CardPinShowViewModel(
    private val trackCurveEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    /**
     * Stays null until startTimer runs, so stopTimer does nothing before then.
     */
    private var countdownTimerJob: Job? = null

    fun closeCardPin() = action {
        sendEvent(UIEvent.Success)
    }

    fun setInit(pin: String) = action { setState(CardPinShowState.Init(pin)) }

    fun startTimer() {
        action(
            onAction = {
                // Emits the remaining seconds once per interval, counting down to zero.
                countdownTimerJob = viewModelScope.launch {
                    (TIME_IN_MILLISECOND downTo 0 step COUNT_DOWN_INTERVAL)
                        .forEach {
                            // Stops the loop before it sends an event once the job has been
                            // cancelled.
                            ensureActive()
                            sendEvent(
                                CardPinShowEvent.CountdownTimerUpdate(
                                    TimeUnit.MILLISECONDS.toSeconds(
                                        it
                                    ).toInt()
                                )
                            )
                            delay(COUNT_DOWN_INTERVAL)
                        }
                }
                countdownTimerJob?.invokeOnCompletion {
                    closeCardPin()
                }
            },
            onError = { error, _ ->
                closeCardPin()
            }
        )
    }

    fun stopTimer() {
        countdownTimerJob?.cancel()
    }

    fun trackScreenView() = action {
        trackCurveEvent(CardPinEvents.pinScreenView)
    }
}

/**
 * The countdown length and its step, both in milliseconds.
 */
private const val TIME_IN_MILLISECOND: Long = 30000
private const val COUNT_DOWN_INTERVAL: Long = 1000

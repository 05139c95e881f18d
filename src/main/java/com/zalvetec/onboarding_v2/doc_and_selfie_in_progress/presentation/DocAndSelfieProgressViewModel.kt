/*
 * Drives a screen that waits while document and selfie checks finish, turning polling results into
 * one-off events. onViewCreated logs the screen view, starts a one-shot contact-support timer and
 * sets the Polling state. Polling starts only when pollForDocAndSelfieProgress is called. That
 * method collects the use case's results, sending Next on success or an error event whose retry
 * calls it again. The timer is held in one field, cancelled when replaced and in onCleared.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.domain.PollDocAndSelfieProgressUseCase
import com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.domain.entity.DocAndSelfieInProgressResult
import java.util.Timer
import java.util.TimerTask
import io.uniflow.android.AndroidDataFlow

class DocAndSelfieProgressViewModel(
    private val pollDocSelfieProgressProgressUseCase: PollDocAndSelfieProgressUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.DocAndSelfieInProgress,
    private val track: TrackCurveEventUseCase,
    private val docAndSelfieEvents: DocAndSelfieEvents
) : AndroidDataFlow() {

    private var contactSupportTimer: Timer? = null

    /**
     * Wraps invokeAction in a new lambda so the event's retry runs the caller's action;
     * actionLabel defaults to null, so no label is passed.
     */
    fun sendGenericErrorEvent(
        text: Int,
        actionLabel: Int? = null,
        invokeAction: () -> Unit
    ) = action {
        sendEvent(
            DocAndSelfieProgressEvent.GenericError(
                text = text,
                actionLabel = actionLabel,
                retryAction = { invokeAction() }
            )
        )
    }

    /**
     * Only records an analytics event; no state or UI event is produced.
     */
    fun onContactSupportClicked() {
        track(docAndSelfieEvents.inReview.contactSupport)
    }

    fun onViewCreated() = action {
        track(docAndSelfieEvents.inReview.screenView)
        // 600_000 ms is 10 × 60 × 1000, so ShowContactSupport fires ten minutes after this call
        // unless the timer is restarted or cleared first.
        startCountDownTimerForShowingContactSupport(delay = TEN_MINUTES_IN_MILLIS)
        setState(DocAndSelfieProgressState.Polling)
    }

    /**
     * Each call, including each retry from an error event, starts a new collect on a fresh flow
     * from the use case.
     */
    fun pollForDocAndSelfieProgress(): Unit = action {
        pollDocSelfieProgressProgressUseCase(step, journey)
            .collect { result ->
                when (result) {
                    is DocAndSelfieInProgressResult.Success -> {
                        // Passes the onboarding state from the result straight into the Next
                        // event.
                        sendEvent(DocAndSelfieProgressEvent.Next(result.onboardingState))
                    }
                    // Both failure branches offer a retry that re-runs this method; they differ
                    // only in the message text.
                    DocAndSelfieInProgressResult.NoInternet -> {
                        sendGenericErrorEvent(
                            text = R.string.no_internet,
                            actionLabel = R.string.retry,
                            invokeAction = { pollForDocAndSelfieProgress() }
                        )
                    }
                    is DocAndSelfieInProgressResult.ServerError -> {
                        sendGenericErrorEvent(
                            text = R.string.generic_error_v3,
                            actionLabel = R.string.retry,
                            invokeAction = { pollForDocAndSelfieProgress() }
                        )
                    }
                }
            }
    }

    fun startCountDownTimerForShowingContactSupport(delay: Long) {
        // A new Timer on each call, replacing any earlier one, fires once after delay milliseconds
        // on its own thread. The event is therefore sent through action.
        contactSupportTimer?.cancel()
        val timer = Timer()
        contactSupportTimer = timer
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    action {
                        sendEvent(DocAndSelfieProgressEvent.ShowContactSupport)
                    }
                }
            },
            delay
        )
    }

    fun trackOnBackToAccountClicked() {
        track(docAndSelfieEvents.inReview.backToAccount)
    }

    override fun onCleared() {
        // Stops a pending task so ShowContactSupport is not sent after the view model is cleared.
        contactSupportTimer?.cancel()
        contactSupportTimer = null
        super.onCleared()
    }

    private companion object {
        /**
         * Used only as the delay that onViewCreated passes to the contact-support timer.
         */
        @Deprecated("FIXME: this will need to be Configurable")
        const val TEN_MINUTES_IN_MILLIS = 600_000L
    }
}

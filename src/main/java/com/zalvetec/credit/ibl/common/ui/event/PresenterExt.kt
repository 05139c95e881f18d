/*
 * Wraps the error events in ready-made suspend calls on ViewPresenter, pairing fixed string
 * resources with the intents passed in. The cooperative helpers build CooperativeError, and the
 * obstructive ones build ObstructiveError with either two actions or one. sendError picks which
 * kind to show from the presenter's current state.
 */
package com.zalvetec.credit.ibl.common.ui.event

import com.zalvetec.credit.R
import com.zalvetec.presenter.ViewPresenter
import com.zalvetec.presenter.ViewState

object PresenterExt {

    /**
     * Passing no intent gives a message with no retry button.
     */
    internal suspend fun <Intent> ViewPresenter.showCooperativeGenericError(
        intent: Intent? = null,
    ) {
        val cta = intent?.let { retryIntent ->
            CurveFlexErrorEvent.Cta(R.string.retry, retryIntent)
        }
        sendEvent(CurveFlexErrorEvent.CooperativeError(R.string.generic_error_title, cta))
    }

    internal suspend fun <Intent> ViewPresenter.showCooperativeInternetError(
        intent: Intent? = null,
    ) {
        val cta = intent?.let { retryIntent ->
            CurveFlexErrorEvent.Cta(R.string.retry, retryIntent)
        }
        sendEvent(CurveFlexErrorEvent.CooperativeError(R.string.no_internet_body, cta))
    }

    /**
     * The retry and go-back intents may differ in type, so the event is built as
     * ObstructiveError<Any?> to hold both.
     */
    internal suspend fun <PositiveIntent, NegativeIntent> ViewPresenter.showObstructiveGenericError(
        positiveIntent: PositiveIntent,
        negativeIntent: NegativeIntent,
    ) {
        val positiveCta = CurveFlexErrorEvent.Cta(R.string.retry, positiveIntent)
        val negativeCta = CurveFlexErrorEvent.Cta(R.string.error_cta_go_back, negativeIntent)
        sendEvent(
            CurveFlexErrorEvent.ObstructiveError<Any?>(
                R.string.generic_error_title,
                R.string.generic_error,
                positiveCta,
                negativeCta,
            )
        )
    }

    internal suspend fun <PositiveIntent, NegativeIntent> ViewPresenter.showObstructiveInternetError(
        positiveIntent: PositiveIntent,
        negativeIntent: NegativeIntent,
    ) {
        val positiveCta = CurveFlexErrorEvent.Cta(R.string.retry, positiveIntent)
        val negativeCta = CurveFlexErrorEvent.Cta(R.string.error_cta_go_back, negativeIntent)
        sendEvent(
            CurveFlexErrorEvent.ObstructiveError<Any?>(
                R.string.no_internet,
                R.string.no_internet_body,
                positiveCta,
                negativeCta,
            )
        )
    }

    /**
     * Its only button is labelled go back, unlike the one-argument internet variant, which offers
     * retry.
     */
    internal suspend fun <PositiveIntent> ViewPresenter.showObstructiveGenericError(
        positiveIntent: PositiveIntent,
    ) {
        val positiveCta = CurveFlexErrorEvent.Cta(R.string.error_cta_go_back, positiveIntent)
        sendEvent(
            CurveFlexErrorEvent.ObstructiveError(
                R.string.generic_error_title,
                R.string.generic_error,
                positiveCta,
            )
        )
    }

    internal suspend fun <PositiveIntent> ViewPresenter.showObstructiveInternetError(
        positiveIntent: PositiveIntent,
    ) {
        val positiveCta = CurveFlexErrorEvent.Cta(R.string.retry, positiveIntent)
        sendEvent(
            CurveFlexErrorEvent.ObstructiveError(
                R.string.no_internet,
                R.string.no_internet_body,
                positiveCta,
            )
        )
    }

    /**
     * When the current state is of type State, the cooperative error is shown. For example, with
     * State set to a loaded-content state, an error while that state is current gives a light
     * message, and any other state gives the blocking dialog.
     */
    internal inline fun <reified State : ViewState> ViewPresenter.sendError(
        showCooperativeError: () -> Unit,
        showObstructiveError: () -> Unit,
    ) {
        when (getState()) {
            is State -> showCooperativeError()
            else -> showObstructiveError()
        }
    }
}

/*
 * Drives the decline-reason view: show resolves a reason from two ids and publishes it as Data,
 * hide clears it, and trackCtaClicked reports the shown reason's event. All state changes go
 * through setState inside action blocks.
 */
package com.zalvetec.transactionDetail.decline

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.transactionDetail.decline.usecase.DeclineReasonResolverUseCase

class DeclineReasonViewModel(
    private val resolveDeclineReason: DeclineReasonResolverUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    fun hide() {
        action {
            setState(DeclineReasonState.Empty)
        }
    }

    fun show(
        declineReasonId: String,
        fundingSourceId: String,
    ) {
        action {
            // Clears any earlier reason first, so its content is not left on screen while the new
            // one is resolved.
            setState(DeclineReasonState.Empty)
            val reason = resolveDeclineReason(
                declineReasonId,
                fundingSourceId,
            )
            setState(DeclineReasonState.Data(
                title = reason.title,
                description = reason.description,
                navigateTo = reason.navigateTo,
                event = reason.event
            ))
        }
    }

    fun trackCtaClicked() {
        actionOn<DeclineReasonState> {
            // Nothing is tracked when the state is Empty or the reason carries no event.
            if (this is DeclineReasonState.Data) {
                event?.let {
                    trackCurveEvent(it)
                }
            }
        }
    }
}

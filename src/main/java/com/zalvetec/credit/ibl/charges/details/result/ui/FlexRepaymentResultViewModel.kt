/*
 * Drives the repayment result screen. The view sends intents to onAction, which dispatches to
 * handlers that set state, record analytics for the result and emit navigation events. The result
 * is fixed at construction, so every handler branches on the same value. Only Load sets state, so
 * nothing renders before it.
 */
package com.zalvetec.credit.ibl.charges.details.result.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentResult
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FlexRepaymentResultViewModel(
        private val result: FlexRepaymentResult,
        private val trackCurveEventUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    private fun load() = action {
        setState(FlexRepaymentResultState(result))
    }

    /**
     * This is a suspend function and not wrapped in action, because it runs inside onAction's
     * block. The close event is tracked before GoBack is sent.
     */
    private suspend fun navigateBack() {
        when (result) {
            FlexRepaymentResult.DECLINED -> trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverdueRepaymentFailedClose)
            FlexRepaymentResult.PROCESSING -> trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverdueRepaymentPendingClose)
        }
        sendEvent(FlexRepaymentResultEvent.GoBack)
    }

    /**
     * Records the same contact event whatever the result, then sends NavigateToSupport.
     */
    private fun navigateToSupport() = action {
        trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverdueRepaymentFailedContact)
        sendEvent(FlexRepaymentResultEvent.NavigateToSupport)
    }

    private fun trackScreenView() {
        when (result) {
            FlexRepaymentResult.DECLINED -> trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverdueRepaymentFailedScreenView)
            FlexRepaymentResult.PROCESSING -> trackCurveEventUseCase(CreditEvents.creditIblCurveCreditOverdueRepaymentPendingScreenView)
        }
    }

    /**
     * The Load and ContactUs handlers start a further action from inside this block.
     */
    fun onAction(intent: FlexRepaymentResultIntent) = action {
        when (intent) {
            FlexRepaymentResultIntent.Load -> load()
            FlexRepaymentResultIntent.GoBack -> navigateBack()
            FlexRepaymentResultIntent.ContactUs -> navigateToSupport()
            FlexRepaymentResultIntent.TrackScreenView -> trackScreenView()
        }
    }
}

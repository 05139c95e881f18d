/*
 * Drives the intro screen for setting a repayment card and day. onAction receives each intent
 * inside action and routes it to one handler. Each handler either sets view state, emits a one-off
 * event, or records an analytics event tagged with the merchant transaction id from
 * analyticsDataHolder.
 */
package com.zalvetec.credit.ibl.takeoutloan.introsetrepaymentcardandday.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.events.CurveEvent
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.credit.ibl.takeoutloan.tracking.TakeOutALoanAnalyticsDataHolder
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class CreditIBLIntroSetRepaymentCardAndDayViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val analyticsDataHolder: TakeOutALoanAnalyticsDataHolder,
) : UnidirectionalViewPresenter() {
    /**
     * Sets Loading and then Loaded straight away with no work in between, so observers get both
     * states in that order.
     */
    suspend fun load() {
        setState(CreditIBLIntroSetRepaymentCardAndDayState.Loading)

        setState(CreditIBLIntroSetRepaymentCardAndDayState.Loaded)
    }

    suspend fun navigateBack() {
        // Tracks the back tap first, then emits GoBack.
        trackCurveEventUseCase(CreditEvents.creditIblSetupRepaymentCardAndDayIntroBack(analyticsDataHolder.merchantTransactionId) as CurveEvent)
        sendEvent(CreditIBLIntroSetRepaymentCardAndDayEvent.GoBack)
    }

    fun onMainCtaClicked() = action {
        // Sends the event before recording the set-up analytics event.
        sendEvent(CreditIBLIntroSetRepaymentCardAndDayEvent.GoToCreditIBLSetRepaymentDay)
        trackCurveEventUseCase(CreditEvents.creditIblSetupRepaymentCardAndDayIntroSetUp(analyticsDataHolder.merchantTransactionId) as CurveEvent)
    }

    /**
     * Does not suspend, so it runs inline when called from onAction.
     */
    fun trackScreenView() {
        trackCurveEventUseCase(CreditEvents.creditIblSetupRepaymentCardAndDayIntro(analyticsDataHolder.merchantTransactionId) as CurveEvent)
    }

    fun onAction(intent: CreditIBLIntroSetRepaymentCardAndDayIntent) = action {
        when (intent) {
            is CreditIBLIntroSetRepaymentCardAndDayIntent.TrackScreenView -> trackScreenView()
            is CreditIBLIntroSetRepaymentCardAndDayIntent.Load -> load()
            is CreditIBLIntroSetRepaymentCardAndDayIntent.GoBack -> navigateBack()
            is CreditIBLIntroSetRepaymentCardAndDayIntent.SetUp -> onMainCtaClicked()
        }
    }
}

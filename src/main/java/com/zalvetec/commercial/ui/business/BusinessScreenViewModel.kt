/*
 * Turns business-screen intents into analytics tracking calls and navigation events. onAction is
 * the single entry point, and each branch goes through private handlers. Each handler wraps its
 * work in the presenter's action block. The work is either passing a CommercialCardEvents constant
 * to tracker or emitting a BusinessScreenEvent.
 */
package com.zalvetec.commercial.ui.business

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.commercialCard.CommercialCardEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class BusinessScreenViewModel(
    private val tracker: TrackCurveEventUseCase
) : UnidirectionalViewPresenter(
    defaultState = BusinessScreenState()
) {

    /**
     * The when is exhaustive over the intent types. The two navigate branches issue the tracking
     * call before the navigation event, and both forward the intent's employment code unchanged.
     */
    fun onAction(intent: BusinessScreenIntent) {
        return when (intent) {
            is BusinessScreenIntent.TrackScreenView -> onTrackScreenView()
            is BusinessScreenIntent.GoBack -> onGoBack()
            is BusinessScreenIntent.NavigateToGetCurveCard -> {
                onTrackGetCurveBusiness()
                onNavigateToGetCurveCard(intent.employmentTypeCode)
            }
            is BusinessScreenIntent.NavigateToOtherOptions -> {
                onTrackOtherOptions()
                onNavigateToOtherOptions(intent.employmentCodeType)
            }
        }
    }

    private fun onGoBack() {
        action { sendEvent(BusinessScreenEvent.GoBack) }
    }

    /**
     * The get-card choice maps to NavigateToAddressScreen, while other options maps to
     * NavigateToConsentScreen below. The code is passed through without any checks.
     */
    private fun onNavigateToGetCurveCard(employmentTypeCode: Int) {
        action { sendEvent(BusinessScreenEvent.NavigateToAddressScreen(employmentTypeCode)) }
    }

    private fun onNavigateToOtherOptions(employmentTypeCode: Int) {
        action { sendEvent(BusinessScreenEvent.NavigateToConsentScreen(employmentTypeCode)) }
    }

    private fun onTrackScreenView() {
        action { tracker.invoke(CommercialCardEvents.businessScreen) }
    }

    private fun onTrackGetCurveBusiness() {
        action { tracker.invoke(CommercialCardEvents.businessGetCurveBusinessButton) }
    }

    private fun onTrackOtherOptions() {
        action { tracker.invoke(CommercialCardEvents.businessOtherOptionsButton) }
    }

}

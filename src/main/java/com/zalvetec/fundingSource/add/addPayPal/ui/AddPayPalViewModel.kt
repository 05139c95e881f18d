/*
 * Drives the add-PayPal screen: addPayPal sets Loading and emits AddPayPal for the view to start,
 * and the result comes back through onPayPalAuthError or onSuccess, each tracked as analytics.
 */
package com.zalvetec.fundingSource.add.addPayPal.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.fundingSource.add.AddFundingSourceEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter

class AddPayPalViewModel(
  private val trackEvent: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

  fun addPayPal() {
    action {
      setState(AddPayPalState.Loading)
      sendEvent(AddPayPalEvent.AddPayPal)
    }
  }

  /**
   * Only tracks the failure; no state is set here.
   */
  fun onPayPalAuthError() {
    trackEvent(AddFundingSourceEvents.payPalFailed)
  }

  fun onSuccess() {
    action {
      setState(AddPayPalState.Success)
      trackEvent(AddFundingSourceEvents.payPalSuccess)
    }
  }

}

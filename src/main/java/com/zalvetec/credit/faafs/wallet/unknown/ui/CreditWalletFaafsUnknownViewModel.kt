/*
 * Handles the intents of the wallet screen shown when the wallet state is unknown, through
 * onAction as the single entry point. Both handlers run inside the presenter's action block and
 * record an analytics event. The update handler also picks an app-store link based on the device's
 * mobile services and emits it as a navigation event.
 */
package com.zalvetec.credit.faafs.wallet.unknown.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditFaafsEvents
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.utils.MobileServicesType
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.presenter.UnidirectionalViewPresenter

class CreditWalletFaafsUnknownViewModel(
   private val trackCurveEventUseCase: TrackCurveEventUseCase,
   private val mobileServicesUtil: MobileServicesUtil,
   private val appConfigurations: AppConfigurations,
) : UnidirectionalViewPresenter() {

   fun onAction(intent: CreditWalletFaafsUnknownIntent) {
      when (intent) {
         is CreditWalletFaafsUnknownIntent.OnUpdateAppClicked ->
            onUpdateAppClicked()

         is CreditWalletFaafsUnknownIntent.TrackScreenView ->
            trackScreenView()
      }
   }

   /**
    * The tap is tracked before the store link is resolved, so it is recorded even if choosing the
    * link fails.
    */
   private fun onUpdateAppClicked() = action {
      trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletUnknownUpdateTap)

      // Store link depends on which mobile services the device provides
      val storeUrl = when (mobileServicesUtil.mobileServicesType) {
         MobileServicesType.Google -> appConfigurations.configs.webResources.googlePlayStore
         MobileServicesType.Huawei -> appConfigurations.configs.webResources.huaweiAppGallery
      }

      // This only requests navigation as an event carrying the chosen URL, and the receiver of the
      // event opens it.
      sendEvent(CreditWalletFaafsUnknownEvent.NavigateToMobileServiceProvider(storeUrl))
   }

   private fun trackScreenView() = action {
      trackCurveEventUseCase(CreditFaafsEvents.creditFaafsWalletUnknownScreenView)
   }
}

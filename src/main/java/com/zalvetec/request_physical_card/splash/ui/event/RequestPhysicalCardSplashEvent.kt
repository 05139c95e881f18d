/*
 * Defines the closed set of one-shot UI events the splash view model can emit: UI updates, address
 * creation and confirmation, funding-source choice, passcode entry, card creation, skipping,
 * completion and three kinds of error. Observers can match them exhaustively with when.
 */
package com.zalvetec.request_physical_card.splash.ui.event

import androidx.annotation.StringRes
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.domain.entity.common.Address
import io.uniflow.core.flow.data.UIEvent

sealed class RequestPhysicalCardSplashEvent : UIEvent() {
    data class UpdateUI(val skipAble: Boolean) : RequestPhysicalCardSplashEvent()

    object CreateDeliveryAddress : RequestPhysicalCardSplashEvent()

    object RequestPhysicalCardFeatureCompleted : RequestPhysicalCardSplashEvent()
    object RequestPhysicalCardConfirmation : RequestPhysicalCardSplashEvent()
    /**
     * The price is carried as a String rather than a BigDecimal, alongside optional tracking
     * feature data.
     */
    data class PickFundingSource(
        val price: String,
        val featureProperty: FeatureProperty?
    ) : RequestPhysicalCardSplashEvent()

    object SkipFeature : RequestPhysicalCardSplashEvent()
    data class ConfirmDeliveryAddress(val feature: FeatureProperty?) :
        RequestPhysicalCardSplashEvent()

    data class Error(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : RequestPhysicalCardSplashEvent()

    data class AddCard(val address: Address, val cardHolder: String) :
        RequestPhysicalCardSplashEvent()


    data class OpenPasscode(val feature: FeatureProperty?) : RequestPhysicalCardSplashEvent()

    /**
     * Has the same string-resource fields as Error, but as a separate type it lets observers
     * handle order and PIN failures differently from generic ones.
     */
    data class OrderError(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : RequestPhysicalCardSplashEvent()

    data class PinError(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : RequestPhysicalCardSplashEvent()
}

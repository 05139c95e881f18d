/*
 * Records analytics for the confirm-address screen, picking the event from the tracking origin the
 * UI state supplies. For the Default origin, users for whom `userWasProvidedBySamsung()` is true
 * get Samsung Pay events on confirm and screen view, and everyone else gets `Track` clicks or
 * screen views, carrying the feature property when one is present. For the CardReissue origin,
 * confirm and screen view record card-reissue events through `trackCurveEvent`, while the
 * change-address tap records nothing.
 */
package com.zalvetec.confirmaddress.usecase

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.account.SamsungPayEvents
import com.zalvetec.analytics.events.curvecard.cardreissue.CardReissueEvents
import com.zalvetec.confirmaddress.ui.ConfirmAddressState
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track

internal class ConfirmAddressTracker(
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val track: Track,
    private val applicationPreferences: ApplicationPreferences,
) {
    fun trackConfirmAddressTap(trackingOrigin: ConfirmAddressState.TrackingOrigin) {
        when (trackingOrigin) {
            is ConfirmAddressState.TrackingOrigin.Default -> trackingOrigin.featureProperty.let {
                // The Samsung check comes before the null check on the feature property, so
                // Samsung users get the Samsung Pay event even when a feature property is set.
                if (applicationPreferences.userWasProvidedBySamsung()) {
                    trackCurveEvent(SamsungPayEvents.confirmDeliveryCTA)
                } else if (it == null) {
                    track.onClick(ClickProperty.SHIPPING_ADDRESS_CONFIRM)
                } else {
                    track.onClick(ClickProperty.CONFIRM_SHIPPING_ADDRESS, it)
                }
            }

            ConfirmAddressState.TrackingOrigin.CardReissue -> trackCurveEvent(CardReissueEvents.confirmAddressConfirmTap)
        }
    }

    /**
     * Unlike confirm and screen view, this has no Samsung branch: Samsung users get the same
     * `ClickProperty` clicks as everyone else.
     */
    fun trackChangeAddressTap(trackingOrigin: ConfirmAddressState.TrackingOrigin) {
        when (trackingOrigin) {
            is ConfirmAddressState.TrackingOrigin.Default -> trackingOrigin.featureProperty.let {
                if (it == null) {
                    track.onClick(ClickProperty.SHIPPING_ADDRESS_ENTER_DIFFERENT_ADDRESS)
                } else {
                    track.onClick(ClickProperty.CHANGE_SHIPPING_ADDRESS, it)
                }
            }

            // An empty branch is needed for the `when` to be exhaustive, so card reissue records
            // no change-address event.
            ConfirmAddressState.TrackingOrigin.CardReissue -> {}
        }
    }

    fun trackScreenView(trackingOrigin: ConfirmAddressState.TrackingOrigin) {
        when (trackingOrigin) {
            is ConfirmAddressState.TrackingOrigin.Default -> {
                if (applicationPreferences.userWasProvidedBySamsung()) {
                    trackCurveEvent(SamsungPayEvents.deliveryAddressScreen)
                } else {
                    // The feature property is passed through as it is, so a null value reaches
                    // `screenView` instead of picking a different screen property.
                    track.screenView(
                        screenProperty = ScreenProperty.CONFIRM_SHIPPING_ADDRESS,
                        feature = trackingOrigin.featureProperty,
                    )                }
            }

            ConfirmAddressState.TrackingOrigin.CardReissue -> trackCurveEvent(CardReissueEvents.confirmAddressScreenView)
        }
    }
}

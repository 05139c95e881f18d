/*
 * Declares the analytics events for the card-replacement flow, grouped by screen: reason
 * selection, delivery details, shipping address, fee summary, the terminate-previous-card modal
 * and confirmation. Each screen has a screen-view property and, where its buttons are tracked, tap
 * events. All of them are delegated to LazyEvents factories with fixed string keys.
 */
package com.zalvetec.analytics.events.curvecard.cardreissue

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object CardReissueEvents {
    val reasonsScreenView: ScreenViewEvent by LazyEvents.screenView("curve_card_replacement_reason")
    val reasonsContinueTap: ButtonClickEvent by LazyEvents.buttonTap("curve_card_replacement_reason_continue")
    /**
     * Only a view is declared for the delivery-details screen, with no tap event.
     */
    val cardNotArrivedScreenView: ScreenViewEvent by LazyEvents.screenView("curve_card_replacement_delivery_details")

    val confirmAddressScreenView: ScreenViewEvent by LazyEvents.screenView("curve_card_replacement_shipping_address")
    val confirmAddressConfirmTap: ButtonClickEvent by LazyEvents.buttonTap("curve_card_replacement_confirm_shipping")

    /**
     * The fee screen reports under a summary key rather than a fees key.
     */
    val cardFeesScreenView: ScreenViewEvent by LazyEvents.screenView("curve_card_replacement_summary")
    val cardFeesReplaceTap: ButtonClickEvent by LazyEvents.buttonTap("curve_card_replacement_replace_card")

    /**
     * The modal has two tap outcomes, confirm and cancel, each with its own key, and the success
     * screen has a separate view event.
     */
    val replaceAndTerminateCardScreenView: ScreenViewEvent by LazyEvents.screenView("curve_card_replacement_terminate_previous_card_modal")
    val replaceAndTerminateCardConfirmTap: ButtonClickEvent by LazyEvents.buttonTap("curve_card_replacement_terminate_previous_card_confirm")
    val replaceAndTerminateCardCancelTap: ButtonClickEvent by LazyEvents.buttonTap("curve_card_replacement_terminate_previous_card_cancel")
    val replaceAndTerminateCardSuccessScreenView: ScreenViewEvent by LazyEvents.screenView("curve_card_replacement_confirmation")
}

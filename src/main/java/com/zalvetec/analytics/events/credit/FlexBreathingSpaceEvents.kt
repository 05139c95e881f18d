package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * The details screen view is a screen view and the other three events are button taps; all four
 * names extend the credit_ibl_curve_credit_breathing_space prefix.
 */
object FlexBreathingSpaceEvents {

    val flexBreathingSpaceBannerTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_breathing_space")
    val flexBreathingSpaceDetailsScreenView: ScreenViewEvent by LazyEvents.screenView("credit_ibl_curve_credit_breathing_space_details")
    val flexBreathingSpaceDetailsBackTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_breathing_space_details_back")
    val flexBreathingSpaceDetailsCustomerSupportTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_breathing_space_details_customer_support")
}

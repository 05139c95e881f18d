package com.zalvetec.analytics.events.credit

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.events.LazyEvents

/**
 * All four events are button taps, and their names extend the
 * credit_ibl_curve_credit_breathing_space prefix.
 */
object FlexBreathingSpaceEvents {

    val flexBreathingSpaceBannerTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_breathing_space")
    val flexBreathingSpaceDetailsScreenView: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_breathing_space_details")
    val flexBreathingSpaceDetailsBackTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_breathing_space_details_back")
    val flexBreathingSpaceDetailsCustomerSupportTap: ButtonClickEvent by LazyEvents.buttonTap("credit_ibl_curve_credit_breathing_space_details_customer_support")
}

/*
 * Tracks the add-to-Amazon screen: one screen view plus taps for going back and for copying the
 * card number or CVC, each a property delegated to LazyEvents.
 */
package com.zalvetec.analytics.events.curvecard.amazonprovisioning

import com.zalvetec.analytics.domain.events.ButtonClickEvent
import com.zalvetec.analytics.domain.events.ScreenViewEvent
import com.zalvetec.analytics.events.LazyEvents

object AmazonProvisioningEvents {
  val addCurveToAmazonScreenViewEvent: ScreenViewEvent by LazyEvents.screenView("add_curve_to_amazon_screen")
  val addCurveToAmazonBackTapEvent: ButtonClickEvent by LazyEvents.buttonTap("add_curve_to_amazon_back")
  val addCurveToAmazonCopyCardNumberTapEvent: ButtonClickEvent by LazyEvents.buttonTap("add_curve_to_amazon_copy_card_number")
  /**
   * The key says copy_cvc, without the card_ part that the property name carries.
   */
  val addCurveToAmazonCopyCardCvcTapEvent: ButtonClickEvent by LazyEvents.buttonTap("add_curve_to_amazon_copy_cvc")
}

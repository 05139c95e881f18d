/*
 * Defines the one-off Uniflow UI events for the payment amount screen: closing, moving on to the
 * payment date, or showing a popup.
 */
package com.zalvetec.directcredit.automaticpayment.ui.paymentamount

import io.uniflow.core.flow.data.UIEvent

sealed class PaymentAmountEvent : UIEvent() {

  /**
   * edited defaults to false, so a bare Close() reports no edit.
   */
  data class Close(val edited: Boolean = false) : PaymentAmountEvent()

  object NavigateToPaymentDate : PaymentAmountEvent()

  data class ShowPopup(
    val title: Int,
    val body: Int,
    val positiveButton: Int,
    val negativeButton: Int,
    val onPositiveButtonClick: () -> Unit = {},
    val onNegativeButtonClick: () -> Unit = {}
  ) : PaymentAmountEvent() {
    // Only title and body take part in equality; the click handlers are ignored.
    override fun equals(other: Any?): Boolean {
      // Popups that differ only in buttons or handlers therefore count as equal.
      return other is ShowPopup && title == other.title && body == other.body
    }

    override fun hashCode(): Int {
      // Uses the same fields as equals so equal popups hash alike; title 1, body 2 gives 31 * 1 +
      // 2 = 33.
      var result = title.hashCode()
      result = 31 * result + body.hashCode()
      return result
    }
  }
}

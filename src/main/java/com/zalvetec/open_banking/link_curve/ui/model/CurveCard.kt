/*
 * Immutable card display data; the number, the last four digits and the expiry fields may be null.
 */
package com.zalvetec.open_banking.link_curve.ui.model

data class CurveCard(
  val name: String,
  val number: String?,
  val lastFourDigits: String?,
  val expiryYear: Int?,
  val expiryMonth: Int?,
  val image: Int,
)

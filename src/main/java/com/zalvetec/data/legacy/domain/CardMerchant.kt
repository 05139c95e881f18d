/*
 * Holds one card's display details paired with its latest merchant name.
 */
package com.zalvetec.data.legacy.domain

data class CardMerchant(
  val cardName: String,
  val cardImageUrl: String,
  val lastFour: String,
  val expiry: String,
  val merchantName: String,
)

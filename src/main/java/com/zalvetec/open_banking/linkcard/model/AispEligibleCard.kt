/*
 * Card offered for linking; isLoading and isSelected default to false, so a newly built card
 * starts unselected and idle.
 */
package com.zalvetec.open_banking.linkcard.model

data class AispEligibleCard(
  val fundingSourceId: String,
  val imageUrl: String,
  val nickname: String,
  val lastFourDigits: String,
  val expiryMonth: Int,
  val expiryYear: Int,
  val isLoading: Boolean = false,
  val isSelected: Boolean = false,
)

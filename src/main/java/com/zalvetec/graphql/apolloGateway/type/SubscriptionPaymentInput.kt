package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Only paymentSelectionAction is required; every other field defaults to Input.Absent unless the
 * caller sets it.
 */
data class SubscriptionPaymentInput(
  val cardTestMode: Optional<Any> = Optional.Absent,
  val designID: Optional<Any> = Optional.Absent,
  val paymentCardID: Optional<Any> = Optional.Absent,
  val paymentSelectionAction: PaymentSelectionAction,
  val planID: Optional<Any> = Optional.Absent,
  val productID: Optional<Any> = Optional.Absent,
  val waiveCardFee: Optional<Any> = Optional.Absent
)

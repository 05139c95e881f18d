package com.zalvetec.graphql.apolloGateway.type

import graphqlapi.Input

/**
 * Only paymentSelectionAction is required; every other field defaults to Input.Absent unless the
 * caller sets it.
 */
data class SubscriptionPaymentInput(
  val cardTestMode: Input<Any> = Input.Absent,
  val designID: Input<Any> = Input.Absent,
  val paymentCardID: Input<Any> = Input.Absent,
  val paymentSelectionAction: PaymentSelectionAction,
  val planID: Input<Any> = Input.Absent,
  val productID: Input<Any> = Input.Absent,
  val waiveCardFee: Input<Any> = Input.Absent
)

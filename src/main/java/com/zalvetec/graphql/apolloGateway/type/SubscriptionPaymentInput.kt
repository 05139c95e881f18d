/*
 * Holds the variables of a subscription payment input object for an Apollo GraphQL operation.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Only paymentSelectionAction must be given; every other field defaults to Optional.Absent and is
 * then left out of the request rather than sent as null.
 */
data class SubscriptionPaymentInput(
  val cardTestMode: Optional<String?> = Optional.Absent,
  val designID: Optional<String?> = Optional.Absent,
  val paymentCardID: Optional<String?> = Optional.Absent,
  val paymentSelectionAction: PaymentSelectionAction,
  val planID: Optional<String?> = Optional.Absent,
  val productID: Optional<String?> = Optional.Absent,
  val waiveCardFee: Optional<Boolean?> = Optional.Absent
)

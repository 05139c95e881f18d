package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * The request object for reissuing a card for a subscription
 */
data class CurveCardReissueForSubscriptionRequest(
  val accountID: String,
  val curveCardDesignID: s0_2 = s0_2.a_2.b,
  val curveCardID: String,
  val foundingSourceID: s0_2 = s0_2.a_2.b,
  val reasonForReissue: ReissueReason
)

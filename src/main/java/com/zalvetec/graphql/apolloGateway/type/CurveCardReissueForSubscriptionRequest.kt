package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * The request object for reissuing a card for a subscription
 */
data class CurveCardReissueForSubscriptionRequest(
  val accountID: String,
  val curveCardDesignID: Optional<String?> = Optional.Absent,
  val curveCardID: String,
  val foundingSourceID: Optional<String?> = Optional.Absent,
  val reasonForReissue: ReissueReason
)

package com.zalvetec.graphql.apolloGateway.type

import ra.Optional

/**
 * Absent by default, which differs from a present empty list; individual IDs may be null.
 */
data class SetSelectedCashbackMerchantsInput(
  val merchantIDs: Optional<List<String?>> = Optional.Absent
)

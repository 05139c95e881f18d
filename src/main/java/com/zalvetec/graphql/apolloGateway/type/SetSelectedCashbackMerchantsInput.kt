/*
 * Input object carrying the merchant IDs to set as selected.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Defaults to Optional.Absent, so merchantIDs is omitted unless set.
 */
data class SetSelectedCashbackMerchantsInput(
  val merchantIDs: Optional<List<String>?> = Optional.Absent
)

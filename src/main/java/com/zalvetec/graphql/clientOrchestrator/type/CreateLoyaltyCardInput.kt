/*
 * Holds the fields of a loyalty card; merchantID and note default to Optional.Absent, so callers
 * may omit them.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.Optional

data class CreateLoyaltyCardInput(
  val name: String,
  val merchantID: Optional<String?> = Optional.Absent,
  val type: LoyaltyCardType,
  val data: String,
  val note: Optional<String?> = Optional.Absent,
)

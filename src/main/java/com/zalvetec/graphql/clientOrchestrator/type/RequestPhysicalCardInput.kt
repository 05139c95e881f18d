/*
 * Input with a required curveCardId; fundingSourceId stays Absent, not null, unless given.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.Optional

data class RequestPhysicalCardInput(
  val curveCardId: Int,
  val fundingSourceId: Optional<String?> = Optional.Absent,
)

package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.Optional

/**
 * ixsafenRegion may be omitted; userID and applicationID must always be given.
 */
data class BeginDocAndSelfieInput(
  val userID: Int,
  val applicationID: String,
  val ixsafenRegion: Optional<IxsafenRegion?> = Optional.Absent
)

package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.Optional

/**
 * ixsafenRegion defaults to Optional.Absent, so callers may omit it.
 */
data class ConfirmDocumentsUploadedInput(
  val userID: Int,
  val applicantID: String,
  val ixsafenRegion: Optional<IxsafenRegion?> = Optional.Absent,
)

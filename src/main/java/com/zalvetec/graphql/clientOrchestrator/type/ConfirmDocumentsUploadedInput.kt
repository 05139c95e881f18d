package com.zalvetec.graphql.clientOrchestrator.type

import ra.s0_2

/**
 * ixsafenRegion defaults to s0_2.a_2.b, so callers may omit it.
 */
data class ConfirmDocumentsUploadedInput(
  val userID: Int,
  val applicantID: String,
  val ixsafenRegion: s0_2 = s0_2.a_2.b,
)

package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.Optional

/**
 * Only name has to be given; enabled and stringValues default to Optional.Absent.
 */
data class UpdatePreferencesInput(
  val name: PreferenceName,
  val enabled: Optional<Boolean?> = Optional.Absent,
  val stringValues: Optional<List<String>?> = Optional.Absent
)

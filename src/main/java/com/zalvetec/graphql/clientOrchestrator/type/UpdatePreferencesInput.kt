package com.zalvetec.graphql.clientOrchestrator.type

import ra.s0_2

/**
 * Only name has to be given; enabled and stringValues default to s0_2.a_2.b.
 */
data class UpdatePreferencesInput(
  val name: PreferenceName,
  val enabled: s0_2<Boolean?> = s0_2.a_2.b,
  val stringValues: s0_2<List<String?>?> = s0_2.a_2.b
)

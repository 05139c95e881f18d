/*
 * Input where account_id is required; enable defaults to Optional.Absent and is then omitted.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

data class ToggleSmartRuleInput(
  val account_id: String,
  val enable: Optional<Boolean?> = Optional.Absent
)

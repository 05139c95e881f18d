package com.zalvetec.graphql.apolloGateway.type

import graphqlapi.Input

/**
 * account_id must always be given, while enable defaults to Input.Absent when omitted.
 */
data class ToggleSmartRuleInput(
  val account_id: String,
  val enable: Input<Any> = Input.Absent
)

/*
 * Input holding one required, non-null account_id string, compared by value.
 */
package com.zalvetec.graphql.apolloGateway.type

data class IsSmartRulesEnabledInput(
  val account_id: kotlin.String
)

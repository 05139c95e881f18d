/*
 * Pairs an integer rank with a SmartRuleType for use in sorting.
 */
package com.zalvetec.graphql.apolloGateway.type

data class SmartRuleRankInput(
  val rank: Int,
  val smart_rule_type: SmartRuleType
)

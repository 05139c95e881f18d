/*
 * Input wrapping the SmartRuleRankInput list used to order smart rules.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Defaults to Optional.Absent, so smart_rule_ranks is omitted unless set.
 */
data class SortSmartRuleInput(
  val smart_rule_ranks: Optional<List<SmartRuleRankInput>?> = Optional.Absent
)

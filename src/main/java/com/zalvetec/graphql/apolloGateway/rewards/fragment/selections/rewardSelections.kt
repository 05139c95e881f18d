/*
 * Describes a reward fragment whose amount and originalAmount are both RewardsBoostMoney objects.
 * Each one expands through rewardsBoostMoneySelections behind a __typename field. Each parent
 * field gets its own identical private list, so editing one leaves the other's shape as it is.
 * Both lists are declared before __root, which reads them when the object initializes.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.RewardStatus
import com.zalvetec.graphql.apolloGateway.type.RewardsBoostMoney
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object rewardSelections {
  private val __amount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RewardsBoostMoney",
        listOf("RewardsBoostMoney")).selections(rewardsBoostMoneySelections.__root).build()
  )

  /**
   * Backs originalAmount, which has no notNull(), so that field may be null and this tree then has
   * nothing to read.
   */
  private val __originalAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("RewardsBoostMoney",
        listOf("RewardsBoostMoney")).selections(rewardsBoostMoneySelections.__root).build()
  )

  /**
   * pendingDate and originalAmount are optional; amount is a required money object and status is a
   * required RewardStatus enum.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("merchantName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("pendingDate", GraphQLString.type).build(),
    CompiledField.Builder("amount", RewardsBoostMoney.type.notNull()).selections(__amount)
        .build(),
    CompiledField.Builder("originalAmount", RewardsBoostMoney.type).selections(__originalAmount)
        .build(),
    CompiledField.Builder("status", RewardStatus.type.notNull()).build()
  )
}

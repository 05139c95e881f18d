package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.RewardStatus
import com.zalvetec.graphql.apolloGateway.type.RewardsBoostMoney
import compiled.CompiledField
import compiled.PayloadMetadata
import compiled.Player
import compiled.ResponseTypes

public object rewardSelections {
  private val __amount: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("RewardsBoostMoney",
        listOf("RewardsBoostMoney")).selections(rewardsBoostMoneySelections.__root).build()
  )

  /**
   * Same shape as __amount. It is kept as its own list so each field has its own nested
   * selections.
   */
  private val __originalAmount: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("RewardsBoostMoney",
        listOf("RewardsBoostMoney")).selections(rewardsBoostMoneySelections.__root).build()
  )

  /**
   * amount is non-null, while originalAmount and pendingDate may be null. Only amount can be read
   * without a null check.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("id", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("merchantName", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("pendingDate", GraphQLString.type).build(),
    CompiledField.Builder("amount", ResponseTypes.nonNull(RewardsBoostMoney.type)).selections(__amount)
        .build(),
    CompiledField.Builder("originalAmount", RewardsBoostMoney.type).selections(__originalAmount)
        .build(),
    CompiledField.Builder("status", ResponseTypes.nonNull(RewardStatus.type)).build()
  )
}

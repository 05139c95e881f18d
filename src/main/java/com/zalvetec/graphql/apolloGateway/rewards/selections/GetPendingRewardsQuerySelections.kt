/*
 * Describes, as a tree of compiled selections, what the pending-rewards query reads: the customer
 * chosen by the accountID variable, its getPendingRewards result, and in that result a total and a
 * list of rewards, each filled through a shared fragment. The tree is built bottom-up, so each
 * private list must be declared above the list that nests it; object properties initialize top to
 * bottom, and a reference to a later one would still be null. Only __root is public, and Apollo's
 * runtime walks it when it reads or writes this operation's data.
 */
package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.rewardSelections
import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.rewardsBoostMoneySelections
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GetPendingRewardsResult
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Reward
import com.zalvetec.graphql.apolloGateway.type.RewardsBoostMoney
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetPendingRewardsQuerySelections {
  /**
   * __typename is selected next to the fragment so that the concrete type of total can be checked
   * against possibleTypes before rewardsBoostMoneySelections is applied.
   */
  private val __total: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RewardsBoostMoney",
      possibleTypes = listOf("RewardsBoostMoney")
    ).selections(rewardsBoostMoneySelections.__root).build()
  )

  /**
   * The same pattern is applied per element: each item in rewards is typed by its __typename and
   * then filled by rewardSelections.
   */
  private val __rewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Reward",
      possibleTypes = listOf("Reward")
    ).selections(rewardSelections.__root).build()
  )

  /**
   * Both fields are non-null; rewards is [Reward!]!, so an empty list is allowed, but a null list
   * or a null element is not.
   */
  private val __getPendingRewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = RewardsBoostMoney.type.notNull()
    ).selections(__total).build(),
    CompiledField.Builder(
      name = "rewards",
      type = Reward.type.notNull().list().notNull()
    ).selections(__rewards).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPendingRewards",
      type = GetPendingRewardsResult.type.notNull()
    ).selections(__getPendingRewards).build()
  )

  /**
   * accountID is looked up by name among the operation's variables, so the variable must keep
   * exactly that name; customer itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build()
      )).selections(__customer).build()
  )
}

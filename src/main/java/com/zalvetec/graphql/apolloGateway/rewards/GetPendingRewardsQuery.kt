/*
 * Defines a GraphQL query that fetches the pending rewards for one account, and their total, in
 * the shape of an Apollo Kotlin Query. The single accountID property is the only variable, and
 * serializeVariables writes it through the variables adapter. The adapter from adapter() reads the
 * reply into Data, Customer, GetPendingRewards, Total and Reward. The total and each reward's
 * amount and originalAmount all use the rewardsBoostMoney fragment, so every money value has the
 * same currency, exponent and minorUnits fields.
 */
package com.zalvetec.graphql.apolloGateway.rewards

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetPendingRewardsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.rewards.adapter.GetPendingRewardsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.rewards.fragment.RewardsBoostMoney
import com.zalvetec.graphql.apolloGateway.rewards.selections.GetPendingRewardsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class GetPendingRewardsQuery(
  val accountID: String
) : com.apollographql.apollo3.api.Query<GetPendingRewardsQuery.Data> {
  /**
   * customer is nullable, so callers must check it before reading getPendingRewards.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val getPendingRewards: GetPendingRewards
  )

  data class GetPendingRewards(
    val total: Total,
    val rewards: List<Reward>
  )

  data class Reward(
    val __typename: String,
    val reward: com.zalvetec.graphql.apolloGateway.rewards.fragment.Reward
  )

  /**
   * Total pairs __typename with the rewardsBoostMoney fragment, as selected by "total { __typename
   * ...rewardsBoostMoney }" in the document.
   */
  data class Total(
    val __typename: String,
    val rewardsBoostMoney: RewardsBoostMoney
  )

  /**
   * These three methods return companion constants declared further down; Kotlin resolves them
   * regardless of where they are declared.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data response adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetPendingRewardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
      .selections(GetPendingRewardsQuerySelections.__root)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ): Unit = GetPendingRewardsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String =
        "6f794d4c6d32d202ab2fa26fa9cc3fb4b07baf8f8c93bdfdda84a58c1475bc75"

    // The reward fragment uses rewardsBoostMoney twice, but the document defines that fragment
    // only once; the getter builds the string again on each access.
    val OPERATION_DOCUMENT: String
      get() =
          "query getPendingRewards(\$accountID: String!) { customer(accountID: \$accountID) { getPendingRewards { total { __typename ...rewardsBoostMoney } rewards { __typename ...reward } } } }  fragment rewardsBoostMoney on RewardsBoostMoney { currency exponent minorUnits }  fragment reward on Reward { id merchantName pendingDate amount { __typename ...rewardsBoostMoney } originalAmount { __typename ...rewardsBoostMoney } status }"

    const val OPERATION_NAME: String = "getPendingRewards"
  }
}

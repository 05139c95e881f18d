/*
 * Declares an Apollo Kotlin query that asks the server for the limit status of one
 * SubscriptionLimitType. An instance carries the `input` variable, and serializeVariables writes
 * it out. adapter() turns the response JSON into Data through the response adapter. The nested
 * data classes follow the selection set in OPERATION_DOCUMENT, from getSubscriptionLimits down to
 * the per-type limit amounts.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetSubscriptionLimitsQuery_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.GetSubscriptionLimitsQuery_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetSubscriptionLimitsQuerySelections
import com.zalvetec.graphql.clientOrchestrator.type.Query
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitStatus
import com.zalvetec.graphql.clientOrchestrator.type.SubscriptionLimitType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetSubscriptionLimitsQuery(
  val input: SubscriptionLimitType,
) : com.apollographql.apollo3.api.Query<GetSubscriptionLimitsQuery.Data> {
  data class Data(
    val getSubscriptionLimits: GetSubscriptionLimits,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * The two nullable fields correspond to the `... on SubscriptionLimitUnit` and `... on
   * SubscriptionLimitMonetary` inline fragments, and `__typename` names the concrete type
   * returned.
   */
  data class Limit(
    val __typename: String,
    val onSubscriptionLimitUnit: OnSubscriptionLimitUnit?,
    val onSubscriptionLimitMonetary: OnSubscriptionLimitMonetary?,
  )

  /**
   * Amounts are given in minor units with a decimal exponent, so for example minorUnits 1999 with
   * exponent 2 reads as 19.99 of `currency`.
   */
  data class RemainingMoney(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class MaxMoney(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class UsedMoney(
    val minorUnits: Int,
    val currency: String,
    val exponent: Int,
  )

  data class OnSubscriptionLimitUnit(
    val max: Int,
    val used: Int,
    val remaining: Int,
  )

  /**
   * These names come from the aliases in the document (`maxMoney: max` and so on), which keep the
   * object-typed fields from sharing a response name with the Int-typed max, used and remaining of
   * the unit fragment.
   */
  data class OnSubscriptionLimitMonetary(
    val maxMoney: MaxMoney,
    val usedMoney: UsedMoney,
    val remainingMoney: RemainingMoney,
  )

  data class GetSubscriptionLimits(
    val status: SubscriptionLimitStatus,
    val productIDs: List<String>?,
    val type: SubscriptionLimitType,
    val limit: Limit,
  )

  companion object {
    const val OPERATION_ID: String =
        "69251b0aeeba59cb510c07863fd1f13a05d7a1b9aa027fe14aac093760d9cef9"

    const val OPERATION_NAME: String = "getSubscriptionLimits"

    /**
     * `${'$'}` emits a literal dollar sign, so `$input` reaches the GraphQL text instead of being
     * read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSubscriptionLimits(${'$'}input: SubscriptionLimitType!) { getSubscriptionLimits(limitType: ${'$'}input) { status productIDs type limit { __typename ... on SubscriptionLimitUnit { max used remaining } ... on SubscriptionLimitMonetary { maxMoney: max { minorUnits currency exponent } usedMoney: used { minorUnits currency exponent } remainingMoney: remaining { minorUnits currency exponent } } } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = GetSubscriptionLimitsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single `input` variable from this query instance.
    GetSubscriptionLimitsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the compiled selection tree rooted at the Query type, taken from
   * GetSubscriptionLimitsQuerySelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
    ).selections(GetSubscriptionLimitsQuerySelections.__root)
    .build()
}

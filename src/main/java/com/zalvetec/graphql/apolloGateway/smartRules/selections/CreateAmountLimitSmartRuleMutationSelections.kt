/*
 * Describes the fields that the createAmountLimitSmartRule mutation selects, as a fixed tree of
 * Apollo compiled fields that Apollo can walk when it maps or caches the response. The root field
 * binds its data argument to the operation variable $data and returns a rule. The rule's fields
 * include amountLimits, and each of those limits has its own fields.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.AmountLimit
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SmartRule
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType

object CreateAmountLimitSmartRuleMutationSelections {
  /**
   * This list is declared above the rule list because object properties initialize from top to
   * bottom. The amountLimits field passes this list to selections(), so the list must already
   * exist. Each limit must carry a non-null function and a non-null amount.
   */
  private val __amountLimits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "function",
      type = AmountLimitFunction.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Type wrappers read from the inside out. notNull().list() means a nullable list of non-null
   * items, so transaction_categories and amountLimits may be null but can never hold a null entry.
   */
  private val __createAmountLimitSmartRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = SmartRuleType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transaction_categories",
      type = GraphQLInt.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "smart_rule_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "funding_source_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amountLimits",
      type = AmountLimit.type.notNull().list()
    ).selections(__amountLimits).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This is the only public member. Because the SmartRule type is non-null, a null
   * createAmountLimitSmartRule in the response cannot be read as valid data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createAmountLimitSmartRule",
      type = SmartRule.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("data",
        CompiledVariable("data")
      ).build()
    )).selections(__createAmountLimitSmartRule).build()
  )
}

/*
 * Describes the fields that the listSmartRules query selects. The query takes no arguments and
 * returns a non-null list of non-null SmartRule entries. Each rule selects its amount limits,
 * currency, funding source, id, transaction categories, type and description, plus a merchants
 * list. The two leaf lists are declared first so that the rule list can nest them while the object
 * initializes.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.AmountLimit
import com.zalvetec.graphql.apolloGateway.type.AmountLimitFunction
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SmartRule
import com.zalvetec.graphql.apolloGateway.type.SmartRuleMerchant
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType

object ListSmartRulesQuerySelections {
  /**
   * Each limit has a non-null amount and a non-null function. This list is nested under
   * amountLimits in the rule list below.
   */
  private val __amountLimits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "function",
      type = AmountLimitFunction.type.notNull()
    ).build()
  )

  /**
   * These are SmartRuleMerchant fields. Here the logo field is selected as logoUrl, whereas the
   * Merchant-based lists elsewhere use logoURL, so the name must match whichever type is being
   * selected.
   */
  private val __merchants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only smart_rule_id and type are non-null. Each of the three list fields may be null, but none
   * of them may contain null items.
   */
  private val __listSmartRules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountLimits",
      type = AmountLimit.type.notNull().list()
    ).selections(__amountLimits).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "funding_source_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "smart_rule_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "transaction_categories",
      type = GraphQLInt.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SmartRuleType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "merchants",
      type = SmartRuleMerchant.type.notNull().list()
    ).selections(__merchants).build()
  )

  /**
   * Because the wrapping is list().notNull(), an empty result comes back as an empty list, never
   * as null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listSmartRules",
      type = SmartRule.type.notNull().list().notNull()
    ).selections(__listSmartRules).build()
  )
}

/*
 * Describes the fields that the createMerchantSmartRule mutation selects, as a tree of Apollo
 * compiled fields. The root field takes $data as its data argument and returns a non-null
 * SmartRule. This rule selection is wider than the other create mutations: it adds description,
 * the createdAt and updatedAt DateTime stamps, and the isDeleted and isEnabled flags. The
 * amount-limit fields are declared first so that the rule list can nest them.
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
import com.zalvetec.graphql.apolloGateway.type.DateTime
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SmartRule
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType

object CreateMerchantSmartRuleMutationSelections {
  /**
   * This list is declared first because Kotlin initializes object properties top to bottom. The
   * amountLimits field below reads this value when it is built.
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
   * There are eleven fields. The timestamps, both Boolean flags, smart_rule_id and type are
   * non-null, so the response must always carry them. Description, currency and funding_source_id
   * may be null. The amountLimits and transaction_categories lists may be null but cannot contain
   * null items.
   */
  private val __createMerchantSmartRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amountLimits",
      type = AmountLimit.type.notNull().list()
    ).selections(__amountLimits).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "funding_source_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEnabled",
      type = GraphQLBoolean.type.notNull()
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
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * The root field's data argument takes its value from the operation variable $data, and the
   * field must return a rule.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMerchantSmartRule",
      type = SmartRule.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("data",
        CompiledVariable("data")
      ).build()
    )).selections(__createMerchantSmartRule).build()
  )
}

/*
 * Describes the fields that the createCategorySmartRule mutation selects, as a tree of Apollo
 * compiled fields. The root field takes the operation variable $data as its data argument and
 * returns a non-null SmartRule. The rule's six fields are the same as in the amount-limit
 * mutation, listed in the reverse order. The nested amountLimits entries are described by the list
 * declared first.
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

object CreateCategorySmartRuleMutationSelections {
  /**
   * This list must come before the rule list, because object properties initialize in declaration
   * order and amountLimits hands this list to selections(). Both limit fields are non-null.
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
   * Only smart_rule_id and type are non-null here. Currency and funding_source_id may be null. The
   * two lists may also be null, but their items may not.
   */
  private val __createCategorySmartRule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amountLimits",
      type = AmountLimit.type.notNull().list()
    ).selections(__amountLimits).build(),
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
    ).build()
  )

  /**
   * The field argument data is bound by name to the variable $data, so the operation must declare
   * and supply a variable called data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCategorySmartRule",
      type = SmartRule.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("data",
        CompiledVariable("data")
      ).build()
    )).selections(__createCategorySmartRule).build()
  )
}

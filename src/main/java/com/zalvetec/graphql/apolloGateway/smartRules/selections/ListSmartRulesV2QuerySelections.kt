/*
 * Describes the fields that the listSmartRulesV2 query selects. The query takes the variables
 * $accountID and $includeDeleted and returns a non-null list of non-null SmartRuleV2 entries.
 * Compared with listSmartRules, each rule uses the field names id and fundingSourceID, drops
 * transaction_categories, and adds merchantCategories, which selects an id, name and description
 * for each category. The three leaf lists come first, because the rule list references them
 * through selections() during object initialization.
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
import com.zalvetec.graphql.apolloGateway.type.SmartRuleMerchant
import com.zalvetec.graphql.apolloGateway.type.SmartRuleMerchantCategory
import com.zalvetec.graphql.apolloGateway.type.SmartRuleType
import com.zalvetec.graphql.apolloGateway.type.SmartRuleV2

object ListSmartRulesV2QuerySelections {
  /**
   * Both limit fields are non-null.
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
   * This list selects three non-null strings for each SmartRuleMerchantCategory. It is a different
   * type from the MerchantCategory used by the category queries, and it has no merchants or count.
   */
  private val __merchantCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This list is selected on SmartRuleMerchant, so the logo field is named logoUrl.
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
   * In this list, id and type are non-null. Currency, fundingSourceID and description may be null.
   * The three list fields may be null but never hold null items.
   */
  private val __listSmartRulesV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountLimits",
      type = AmountLimit.type.notNull().list()
    ).selections(__amountLimits).build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fundingSourceID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "merchantCategories",
      type =
          SmartRuleMerchantCategory.type.notNull().list()
    ).selections(__merchantCategories).build(),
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
   * Each argument is bound to a variable with the same name, so the operation must declare both
   * accountID and includeDeleted. The result list is non-null, so an account with no rules yields
   * an empty list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listSmartRulesV2",
      type = SmartRuleV2.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("accountID",
        CompiledVariable("accountID")
      ).build(),
      CompiledArgument.Builder("includeDeleted",
        CompiledVariable("includeDeleted")
      ).build()
    )).selections(__listSmartRulesV2).build()
  )
}

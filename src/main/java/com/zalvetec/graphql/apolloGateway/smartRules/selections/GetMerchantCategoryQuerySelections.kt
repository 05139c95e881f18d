/*
 * Describes the fields that the getMerchantCategory query selects for a single category chosen by
 * the operation variable $id. The category's id, name and description are selected, along with its
 * merchants, each with id, name and logoURL. Unlike the list query, this query does not select
 * merchantCount.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Merchant
import com.zalvetec.graphql.apolloGateway.type.MerchantCategory

object GetMerchantCategoryQuerySelections {
  /**
   * This list is declared before the category list, which nests it through selections(), because
   * object properties initialize in order.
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
      name = "logoURL",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every scalar field here is non-null. The merchants list may be null but may not hold null
   * merchants.
   */
  private val __getMerchantCategory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "merchants",
      type = Merchant.type.notNull().list()
    ).selections(__merchants).build()
  )

  /**
   * The MerchantCategory type here is nullable, so a null result for an unknown id is still valid
   * data rather than an error. The id argument is bound to $id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMerchantCategory",
      type = MerchantCategory.type
    ).arguments(listOf(
      CompiledArgument.Builder("id",
        CompiledVariable("id")
      ).build()
    )).selections(__getMerchantCategory).build()
  )
}

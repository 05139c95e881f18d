/*
 * Describes the fields that the searchMerchants query selects. The query filters by the variables
 * $categoryIds and $merchantNameQuery and returns a non-null list of non-null merchants, each with
 * an id, a name and a logoURL.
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

object SearchMerchantsQuerySelections {
  /**
   * All three merchant strings are non-null.
   */
  private val __searchMerchants: List<CompiledSelection> = listOf(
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
   * The argument names use snake case while the variable names use camel case: category_ids reads
   * $categoryIds and merchant_name_query reads $merchantNameQuery. An empty match yields an empty
   * list, not null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchMerchants",
      type = Merchant.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("category_ids",
        CompiledVariable("categoryIds")
      ).build(),
      CompiledArgument.Builder("merchant_name_query",
        CompiledVariable("merchantNameQuery")
      ).build()
    )).selections(__searchMerchants).build()
  )
}

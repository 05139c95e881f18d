/*
 * Describes the fields that the getMerchantCategories query selects, which takes no arguments. The
 * root returns a non-null wrapper whose merchantCategories field is a non-null list of non-null
 * categories. Each category selects its id, name, description, a merchantCount typed as Float, and
 * a merchants list. The lists are declared deepest first, because each parent passes its child
 * list to selections() during object initialization.
 */
package com.zalvetec.graphql.apolloGateway.smartRules.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Merchant
import com.zalvetec.graphql.apolloGateway.type.MerchantCategories
import com.zalvetec.graphql.apolloGateway.type.MerchantCategory

object GetMerchantCategoriesQuerySelections {
  /**
   * This list describes each merchant inside a category. All three strings are non-null, including
   * logoURL, whose exact casing must match the Merchant field name.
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
   * The merchants list may be null but has no null items. merchantCount is selected as a Float,
   * not an Int.
   */
  private val __merchantCategories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "merchants",
      type = Merchant.type.notNull().list()
    ).selections(__merchants).build(),
    CompiledField.Builder(
      name = "merchantCount",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * The wrapping list().notNull() makes merchantCategories a list that can never be null and can
   * never hold a null category, although the list may be empty.
   */
  private val __getMerchantCategories: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "merchantCategories",
      type =
          MerchantCategory.type.notNull().list().notNull()
    ).selections(__merchantCategories).build()
      )

  /**
   * The root field has no arguments, and its value is always non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMerchantCategories",
      type = MerchantCategories.type.notNull()
    ).selections(__getMerchantCategories).build()
  )
}

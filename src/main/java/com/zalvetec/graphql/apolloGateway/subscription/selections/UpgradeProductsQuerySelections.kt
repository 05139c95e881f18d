/*
 * Describes the shape of the query for a customer's upgrade options: customer(accountID), then
 * upgradeProducts(minimumTier) with a list of products plus an optional default and current
 * product. Each product's fields come from the shared productOfferSelections fragment, applied
 * when __typename is CurveProduct, so a change to that fragment changes all three product
 * selections at once.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.productOfferSelections
import com.zalvetec.graphql.apolloGateway.type.CurveProduct
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.UpgradeProducts

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UpgradeProductsQuerySelections  {
  /**
   * __typename is selected so the fragment's possibleTypes can be matched; a product whose type is
   * not CurveProduct would carry only __typename.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CurveProduct", possibleTypes = listOf("CurveProduct")).selections(productOfferSelections.__root).build()
  )

  /**
   * Same selections as __products, kept as a separate list for the defaultProduct field.
   */
  private val __defaultProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CurveProduct", possibleTypes = listOf("CurveProduct")).selections(productOfferSelections.__root).build()
  )

  /**
   * Same selections again, for currentProduct.
   */
  private val __currentProduct: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("CurveProduct", possibleTypes = listOf("CurveProduct")).selections(productOfferSelections.__root).build()
  )

  /**
   * products is a non-null list of non-null items, possibly empty; defaultProduct and
   * currentProduct may each be null.
   */
  private val __upgradeProducts: List<CompiledSelection> = listOf(
    CompiledField.Builder("products", type = CurveProduct.type.notNull().list().notNull()).selections(__products).build(),
    CompiledField.Builder("defaultProduct", type = CurveProduct.type).selections(__defaultProduct).build(),
    CompiledField.Builder("currentProduct", type = CurveProduct.type).selections(__currentProduct).build()
  )

  /**
   * minimumTier is taken from the query variable of the same name.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("upgradeProducts", type = UpgradeProducts.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("minimumTier", CompiledVariable("minimumTier")).build())).selections(__upgradeProducts).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", type = Customer.type).arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build()
  )
}

/*
 * Describes the Products query selection: customer(accountID) with a non-null list of non-null
 * products, each selected through the productOffer fragment's fields.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.productOfferSelections
import com.zalvetec.graphql.apolloGateway.type.CurveProduct
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the Products query.
 */
public object ProductsQuerySelections {
  /**
   * __typename comes first so each list element reports its concrete type, which the fragment's
   * CurveProduct type condition is matched against; the fragment's own fields come from
   * productOfferSelections.__root.
   */
  private val __products: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(), 
         CompiledFragment.Builder("CurveProduct", listOf("CurveProduct")).selections(productOfferSelections.__root).build()
  )

  /**
   * products is [CurveProduct!]!, so the list may be empty but neither it nor any element may be
   * null; __products applies to each element.
   */
  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder("products",
          CurveProduct.type.notNull().list().notNull()).selections(__products).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("customer",
          Customer.type).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build())).selections(__customer).build())
}

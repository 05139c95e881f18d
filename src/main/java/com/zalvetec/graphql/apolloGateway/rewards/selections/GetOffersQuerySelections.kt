/*
 * Builds the selection tree for the offers-list query: customer, then a required getOffers result
 * holding offers, category names and a page token. Offers expand through the shared
 * offerSelections fragment, so fields added there show up here too. Categories are selected inline
 * and read only name.
 */
package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.offerSelections
import com.zalvetec.graphql.apolloGateway.type.Category
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GetOffersResult
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Offer
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetOffersQuerySelections {
  /**
   * The Offer fragment's fields apply only when __typename is Offer, the sole possible type
   * listed.
   */
  private val __offers: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Offer", listOf("Offer")).selections(offerSelections.__root).build()
  )

  private val __categories: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )

  /**
   * offers and categories are both declared as non-null lists of non-null entries, so either may
   * be empty but neither is null; pageToken is nullable.
   */
  private val __getOffers: List<CompiledSelection> = listOf(
    CompiledField.Builder("offers", Offer.type.notNull().list().notNull()).selections(__offers).build(),
    CompiledField.Builder("categories", Category.type.notNull().list().notNull()).selections(__categories).build(),
    CompiledField.Builder("pageToken", GraphQLString.type).build()
  )

  /**
   * getOffers is declared required and takes its request argument from the queryInput variable,
   * not from one named request.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("getOffers", GetOffersResult.type.notNull()).arguments(listOf(
            CompiledArgument.Builder("request",
            CompiledVariable("queryInput")).build()
        )).selections(__getOffers).build()
  )

  /**
   * customer is nullable and binds accountID to the variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
        )).selections(__customer).build()
  )
}

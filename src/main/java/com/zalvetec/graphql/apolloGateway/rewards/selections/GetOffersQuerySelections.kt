package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.offerSelections
import com.zalvetec.graphql.apolloGateway.type.Category
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GetOffersResult
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Offer
import compiled.CompiledField
import compiled.FieldArgument
import compiled.PayloadMetadata
import compiled.Player
import compiled.ResponseTypes
import compiled.Variable

public object GetOffersQuerySelections {
  private val __offers: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("Offer", listOf("Offer")).selections(offerSelections.__root).build()
  )

  /**
   * Categories carry only their name here.
   */
  private val __categories: List<Player> = listOf(
    CompiledField.Builder("name", ResponseTypes.nonNull(GraphQLString.type)).build()
  )

  /**
   * offers and categories are non-null lists of non-null items. pageToken is the only field here
   * that can be null.
   */
  private val __getOffers: List<Player> = listOf(
    CompiledField.Builder("offers", ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(Offer.type)))).selections(__offers).build(),
    CompiledField.Builder("categories", ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(Category.type)))).selections(__categories).build(),
    CompiledField.Builder("pageToken", GraphQLString.type).build()
  )

  /**
   * getOffers is non-null, but customer above it may still be null. The request argument is bound
   * to queryInput.
   */
  private val __customer: List<Player> = listOf(
    CompiledField.Builder("getOffers", ResponseTypes.nonNull(GetOffersResult.type)).arguments(listOf(
            FieldArgument.Builder("request",
            Variable("queryInput")).build()
        )).selections(__getOffers).build()
  )

  public val __root: List<Player> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            FieldArgument.Builder("accountID", Variable("accountID")).build()
        )).selections(__customer).build()
  )
}

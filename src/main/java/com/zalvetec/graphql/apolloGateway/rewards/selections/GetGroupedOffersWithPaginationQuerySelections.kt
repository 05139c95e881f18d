package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.groupTypeSelections
import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.offerSelections
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.GroupType
import com.zalvetec.graphql.apolloGateway.type.GroupedOffers
import com.zalvetec.graphql.apolloGateway.type.Offer
import compiled.CompiledField
import compiled.FieldArgument
import compiled.PayloadMetadata
import compiled.Player
import compiled.ResponseTypes
import compiled.Variable

public object GetGroupedOffersWithPaginationQuerySelections {
  private val __groupType: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("GroupType", listOf("GroupType")).selections(groupTypeSelections.__root)
        .build()
  )

  private val __offers: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("Offer", listOf("Offer")).selections(offerSelections.__root).build()
  )

  /**
   * groupNameTypeOffer is not selected here and the field order differs from GetGroupedOffers, so
   * this result cannot stand in for that one.
   */
  private val __getGroupedOffersWithPagination: List<Player> = listOf(
    CompiledField.Builder("pageToken", GraphQLString.type).build(),
    CompiledField.Builder("displayType", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("name", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("groupType", ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(GroupType.type)))).selections(__groupType).build(),
    CompiledField.Builder("offers", ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(Offer.type)))).selections(__offers).build()
  )

  /**
   * This returns a single nullable GroupedOffers, not a list. The request argument is bound to the
   * variable queryInput, so the operation must declare that name.
   */
  private val __customer: List<Player> = listOf(
    CompiledField.Builder("getGroupedOffersWithPagination", GroupedOffers.type).arguments(listOf(
            FieldArgument.Builder("request",
            Variable("queryInput")).build()
        )).selections(__getGroupedOffersWithPagination).build()
  )

  /**
   * customer may be null, which leaves everything below it absent.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            FieldArgument.Builder("accountID", Variable("accountID")).build()
        )).selections(__customer).build()
  )
}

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

public object GetGroupedOffersQuerySelections {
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
   * Unlike the paginated query, this also asks for groupNameTypeOffer. pageToken is the only
   * nullable field.
   */
  private val __getGroupedOffers: List<Player> = listOf(
    CompiledField.Builder("name", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("pageToken", GraphQLString.type).build(),
    CompiledField.Builder("groupNameTypeOffer", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("displayType", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("groupType", ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(GroupType.type)))).selections(__groupType).build(),
    CompiledField.Builder("offers", ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(Offer.type)))).selections(__offers).build()
  )

  /**
   * getGroupedOffers is a nullable list of non-null groups, so a null list and an empty list are
   * different results. Its request argument takes the variable named request.
   */
  private val __customer: List<Player> = listOf(
    CompiledField.Builder("getGroupedOffers", ResponseTypes.list(ResponseTypes.nonNull(GroupedOffers.type))).arguments(listOf(
            FieldArgument.Builder("request",
            Variable("request")).build()
        )).selections(__getGroupedOffers).build()
  )

  /**
   * customer is nullable, so everything under it can be absent even where the inner fields are
   * non-null.
   */
  public val __root: List<Player> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            FieldArgument.Builder("accountID", Variable("accountID")).build()
        )).selections(__customer).build()
  )
}

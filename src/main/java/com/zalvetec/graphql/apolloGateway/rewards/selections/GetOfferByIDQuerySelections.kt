package com.zalvetec.graphql.apolloGateway.rewards.selections

import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.offerTypeSelections
import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.stepTypeSelections
import com.zalvetec.graphql.apolloGateway.rewards.fragment.selections.variantsSelections
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Offer
import com.zalvetec.graphql.apolloGateway.type.OfferType
import com.zalvetec.graphql.apolloGateway.type.StepType
import com.zalvetec.graphql.apolloGateway.type.Variant
import compiled.CompiledField
import compiled.FieldArgument
import compiled.PayloadMetadata
import compiled.Player
import compiled.ResponseTypes
import compiled.Variable

public object GetOfferByIDQuerySelections {
  private val __offerType: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("OfferType", listOf("OfferType")).selections(offerTypeSelections.__root)
        .build()
  )

  /**
   * steps is a non-null list of non-null StepType, so an offer with no steps arrives as an empty
   * list.
   */
  private val __steps: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("StepType", listOf("StepType")).selections(stepTypeSelections.__root)
        .build()
  )

  /**
   * Unlike steps, variants is a nullable list, so a missing list and an empty list are distinct.
   */
  private val __variants: List<Player> = listOf(
    CompiledField.Builder("__typename", ResponseTypes.nonNull(GraphQLString.type)).build(),
    PayloadMetadata.Builder("Variant", listOf("Variant")).selections(variantsSelections.__root)
        .build()
  )

  /**
   * These offer fields are listed inline rather than through offerSelections, so edits to that
   * shared list do not reach this query. This list also adds externalID, externalOfferID, steps
   * and variants.
   */
  private val __getOfferByID: List<Player> = listOf(
    CompiledField.Builder("id", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("externalID", GraphQLString.type).build(),
    CompiledField.Builder("externalOfferID", GraphQLString.type).build(),
    CompiledField.Builder("merchantName", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("shortTitle", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("title", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("description", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("offerTerms", GraphQLString.type).build(),
    CompiledField.Builder("offerTermsURL", GraphQLString.type).build(),
    CompiledField.Builder("tags",
    ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(GraphQLString.type)))).build(),
    CompiledField.Builder("isActivated", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("isUpgradeAvailable", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("isNew", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("isExpiring", ResponseTypes.nonNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("category", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("offerType",
    ResponseTypes.nonNull(OfferType.type)).selections(__offerType).build(),
    CompiledField.Builder("merchantLogoURL", GraphQLString.type).build(),
    CompiledField.Builder("steps",
    ResponseTypes.nonNull(ResponseTypes.list(ResponseTypes.nonNull(StepType.type)))).selections(__steps)
        .build(),
    CompiledField.Builder("expiresAt", GraphQLString.type).build(),
    CompiledField.Builder("createdAt", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("variants", ResponseTypes.list(ResponseTypes.nonNull(Variant.type))).selections(__variants)
        .build()
  )

  /**
   * getOfferByID is non-null, yet it sits under a nullable customer. Its request argument is bound
   * to the variable queryInput.
   */
  private val __customer: List<Player> = listOf(
    CompiledField.Builder("getOfferByID", ResponseTypes.nonNull(Offer.type)).arguments(listOf(
            FieldArgument.Builder("request",
            Variable("queryInput")).build()
        )).selections(__getOfferByID).build()
  )

  public val __root: List<Player> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            FieldArgument.Builder("accountID", Variable("accountID")).build()
        )).selections(__customer).build()
  )
}

/*
 * Builds the selection tree for fetching one offer by ID: customer, then getOfferByID with a wider
 * field set than the offer fragment, adding externalID, externalOfferID, steps and variants. Its
 * nested objects expand through three fragment trees, offerTypeSelections, stepTypeSelections and
 * variantsSelections, each behind a __typename field. Unlike the list queries, it lists the offer
 * fields inline instead of reusing offerSelections. A field added to that fragment therefore does
 * not reach this query and has to be added here as well.
 */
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
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetOfferByIDQuerySelections {
  /**
   * Same shape as the private offer-type list in offerSelections; the two are separate objects, so
   * editing one leaves the other unchanged.
   */
  private val __offerType: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("OfferType", listOf("OfferType")).selections(offerTypeSelections.__root)
        .build()
  )

  /**
   * The StepType fields apply only when __typename matches StepType, the only possible type given.
   */
  private val __steps: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("StepType", listOf("StepType")).selections(stepTypeSelections.__root)
        .build()
  )

  private val __variants: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Variant", listOf("Variant")).selections(variantsSelections.__root)
        .build()
  )

  /**
   * steps is typed [StepType!]!, a non-null list with non-null entries. variants is typed
   * [Variant!] with no outer notNull(), so the whole list may be null, though no entry in it may
   * be.
   */
  private val __getOfferByID: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("externalID", GraphQLString.type).build(),
    CompiledField.Builder("externalOfferID", GraphQLString.type).build(),
    CompiledField.Builder("merchantName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("shortTitle", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("offerTerms", GraphQLString.type).build(),
    CompiledField.Builder("offerTermsURL", GraphQLString.type).build(),
    CompiledField.Builder("tags",
    GraphQLString.type.notNull().list().notNull()).build(),
    CompiledField.Builder("isActivated", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isUpgradeAvailable", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isNew", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isExpiring", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("category", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("offerType",
    OfferType.type.notNull()).selections(__offerType).build(),
    CompiledField.Builder("merchantLogoURL", GraphQLString.type).build(),
    CompiledField.Builder("steps",
    StepType.type.notNull().list().notNull()).selections(__steps)
        .build(),
    CompiledField.Builder("expiresAt", GraphQLString.type).build(),
    CompiledField.Builder("createdAt", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("variants", Variant.type.notNull().list()).selections(__variants)
        .build()
  )

  /**
   * getOfferByID is declared as a required Offer, unlike the nullable customer above it. Its
   * request argument comes from the queryInput variable.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("getOfferByID", Offer.type.notNull()).arguments(listOf(
            CompiledArgument.Builder("request",
            CompiledVariable("queryInput")).build()
        )).selections(__getOfferByID).build()
  )

  /**
   * customer stays nullable and takes accountID from the variable of that name, as in the other
   * customer queries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
            CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
        )).selections(__customer).build()
  )
}

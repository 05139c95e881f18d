/*
 * Describes, as a tree of compiled fields, what the commercial cards consent query selects. The
 * root field is customer, chosen by the accountID variable, followed by its businessCardOptions
 * with title, message, plans, currentPlan and termsAndConditions. Each private list holds the
 * subfields of one object field and is attached to its parent through selections(). __root is the
 * only public entry point. Nullability is set per level, and notNull() forbids null at the level
 * it wraps.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.selections

import com.zalvetec.graphql.apolloGateway.type.BusinessCardOptions
import com.zalvetec.graphql.apolloGateway.type.CommercialCardPlanType
import com.zalvetec.graphql.apolloGateway.type.CurrentPlanType
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.FeeDetails
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.TextLink
import com.zalvetec.graphql.apolloGateway.type.TextWithLinks

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object CommercialCardsConsentQuerySelections {
  /**
   * These are the subfields of each plan's feeDetails: subtitle may be null, but title may not.
   */
  private val __feeDetails: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
          CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build()
      )

  /**
   * These are the subfields for each element of plans. Every field here is non-null, including the
   * nested feeDetails object.
   */
  private val __plans: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "imageURL",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "price",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "productTier",
          type = GraphQLInt.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "feeDetails",
          type = FeeDetails.type.notNull()
      ).selections(__feeDetails).build()
      )

  /**
   * This holds the same two fields as __feeDetails, kept as a separate list for currentPlan's
   * feeDetails, which may be null unlike a plan's.
   */
  private val __feeDetails1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subtitle",
          type = GraphQLString.type
      ).build(),
          CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build()
      )

  /**
   * These are currentPlan's own fields. preferenceChangeRequired is a non-null Boolean, while
   * feeDetails is optional here.
   */
  private val __currentPlan: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "feeDetails",
          type = FeeDetails.type
      ).selections(__feeDetails1).build(),
          CompiledField.Builder(
          name = "preferenceChangeRequired",
          type = GraphQLBoolean.type.notNull()
      ).build()
      )

  /**
   * Every field of a TextLink is a non-null string, including text_value, which keeps its
   * underscore name as the server field.
   */
  private val __links: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "text_value",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "url",
          type = GraphQLString.type.notNull()
      ).build()
      )

  /**
   * links is typed notNull().list().notNull(), so both the list and each TextLink in it are
   * non-null, and each one is built from __links.
   */
  private val __termsAndConditions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "links",
          type = TextLink.type.notNull().list().notNull()
      ).selections(__links).build(),
          CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build()
      )

  /**
   * plans is typed notNull().list(), so the list itself may be null but its entries may not.
   * currentPlan is required, and termsAndConditions may be absent.
   */
  private val __businessCardOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "message",
          type = GraphQLString.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "plans",
          type = CommercialCardPlanType.type.notNull().list()
      ).selections(__plans).build(),
          CompiledField.Builder(
          name = "currentPlan",
          type = CurrentPlanType.type.notNull()
      ).selections(__currentPlan).build(),
          CompiledField.Builder(
          name = "termsAndConditions",
          type = TextWithLinks.type
      ).selections(__termsAndConditions).build()
      )

  /**
   * customer selects only businessCardOptions, which is nullable.
   */
  private val __customer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "businessCardOptions",
          type = BusinessCardOptions.type
      ).selections(__businessCardOptions).build()
      )

  /**
   * The customer field's accountID argument takes its value from the operation variable accountID
   * rather than from a literal.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "customer",
          type = Customer.type
      ).arguments(listOf(
          CompiledArgument.Builder(
                  name = "accountID",
                  value = CompiledVariable("accountID")
                  ).build()
          )).selections(__customer).build()
      )
}

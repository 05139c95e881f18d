/*
 * Compiles the selection tree for a query that gathers one customer's credit bin onboarding data:
 * shipping address, onboarding copy with benefits and terms, the credit product profile, and the
 * main card's type. __root selects customer by the accountID variable, and the customer list fans
 * out into four sibling fields, each with its own nested list declared above it. Benefits reuse
 * the shared creditBinBenefit fragment. Order matters because object properties initialize top to
 * bottom and each parent list captures its children at that moment.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.creditBinBenefitSelections
import com.zalvetec.graphql.apolloGateway.type.Address
import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefit
import com.zalvetec.graphql.apolloGateway.type.CreditBinOnboarding
import com.zalvetec.graphql.apolloGateway.type.CreditBinTextLink
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfile
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.CreditProfile
import com.zalvetec.graphql.apolloGateway.type.CreditTextWithLinks
import com.zalvetec.graphql.apolloGateway.type.CurveCard
import com.zalvetec.graphql.apolloGateway.type.CurveCards
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object GetCreditBinOnboardingDataQuerySelections {
  /**
   * Only postCode is non-null. City, both address lines, house number and country may each be
   * null, and the address object itself is nullable in __customer.
   */
  private val __shippingAddress: List<CompiledSelection> = listOf(CompiledField.Builder(
        "city",
        GraphQLString.type).build(),
      CompiledField.Builder(
        "postCode",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "addressLine1",
        GraphQLString.type).build(),
      CompiledField.Builder(
        "addressLine2",
        GraphQLString.type).build(),
      CompiledField.Builder(
        "houseNumber",
        GraphQLString.type).build(),
      CompiledField.Builder(
        "country",
        GraphQLString.type).build()
    )

  /**
   * __typename lets the returned type be matched against the single possible type CreditBinBenefit
   * before the shared fragment's fields from creditBinBenefitSelections.__root apply.
   */
  private val __benefits: List<CompiledSelection> = listOf(CompiledField.Builder(
        "__typename",
        GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder(
        "CreditBinBenefit",
        listOf("CreditBinBenefit")).selections(creditBinBenefitSelections.__root).build()
    )

  /**
   * Each link carries three non-null strings. The name text_value keeps its underscore because
   * selection names must match the schema's field names exactly.
   */
  private val __links: List<CompiledSelection> = listOf(CompiledField.Builder(
        "id",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "text_value",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "url",
        GraphQLString.type.notNull()).build()
    )

  /**
   * Terms pair a text with a non-null list of non-null links, so links may be empty but never
   * null.
   */
  private val __terms: List<CompiledSelection> = listOf(CompiledField.Builder(
        "text",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "links",
        CreditBinTextLink.type.notNull().list().notNull()).selections(__links).build()
    )

  /**
   * Five non-null strings followed by two object fields, benefits and terms, which depend on
   * __benefits and __terms being declared above.
   */
  private val __creditBinOnboarding: List<CompiledSelection> = listOf(CompiledField.Builder(
        "introTitle",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "introSubtitle",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "userInfoTitle",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "userInfoSubtitle",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "userInfoFootnote",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "benefits",
        CreditBinBenefit.type.notNull().list().notNull()).selections(__benefits).build(),
      CompiledField.Builder(
        "terms",
        CreditTextWithLinks.type.notNull()).selections(__terms).build()
    )

  /**
   * type and productState are typed by CreditProductType and CreditProductProfileState rather than
   * String, and productStateDescription is the only nullable field in this set.
   */
  private val __products: List<CompiledSelection> = listOf(CompiledField.Builder(
        "name",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "type",
        CreditProductType.type.notNull()).build(),
      CompiledField.Builder(
        "productState",
        CreditProductProfileState.type.notNull()).build(),
      CompiledField.Builder(
        "productStateDescription",
        GraphQLString.type).build()
    )

  /**
   * products is notNull().list() with no outer notNull: the list itself may be null, but a present
   * list may not contain null entries.
   */
  private val __creditProfile: List<CompiledSelection> = listOf(CompiledField.Builder(
        "products",
        CreditProductProfile.type.notNull().list()).selections(__products).build()
    )

  private val __main: List<CompiledSelection> = listOf(CompiledField.Builder(
        "cardType",
        GraphQLString.type.notNull()).build()
    )

  /**
   * main is a nullable CurveCard, but when it is present its cardType is a non-null string.
   */
  private val __curveCards: List<CompiledSelection> = listOf(CompiledField.Builder(
        "main",
        CurveCard.type).selections(__main).build()
    )

  /**
   * creditBinOnboarding is the only field here that takes arguments: two of them, each bound to
   * the operation variable of the same name, so their values come from the query's variables at
   * run time. It is also the only non-null field in this list; shippingAddress, creditProfile and
   * curveCards are nullable.
   */
  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder(
        "shippingAddress",
        Address.type).selections(__shippingAddress).build(),
      CompiledField.Builder(
        "creditBinOnboarding",
        CreditBinOnboarding.type.notNull()).arguments(listOf(CompiledArgument.Builder(
          "isBusinessUser",
          CompiledVariable("isBusinessUser")).build(), CompiledArgument.Builder(
          "isSamsung",
          CompiledVariable("isSamsung")).build())).selections(__creditBinOnboarding).build(),
      CompiledField.Builder(
        "creditProfile",
        CreditProfile.type).selections(__creditProfile).build(),
      CompiledField.Builder(
        "curveCards",
        CurveCards.type).selections(__curveCards).build()
    )

  /**
   * The root is a nullable customer keyed by the accountID variable.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        "customer",
        Customer.type).arguments(listOf(CompiledArgument.Builder(
          "accountID",
          CompiledVariable("accountID")).build())).selections(__customer).build()
    )
}

/*
 * Builds, as a fixed tree of Apollo compiled selections, the shape of a query for a customer's
 * credit affordability assessment journey: customer at the root, the journey below it, and three
 * section objects under the journey. Each private list is the selection set of one object and is
 * attached to its parent field through selections(), so the tree reads from __root downward.
 * Kotlin initializes an object's properties top to bottom, so each child list must sit above the
 * list that uses it, or the parent would capture a null. Only __root is visible outside the
 * object.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentFinancialAffordability
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentFinancialAffordabilityDescription
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentIntro
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentJourney
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentReadyToConnectAccounts
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object GetCreditAffordabilityAssessmentJourneyQuerySelections {
  /**
   * All four intro fields are declared non-null strings, and none has a sub-selection.
   */
  private val __intro: List<CompiledSelection> = listOf(CompiledField.Builder(
        "title",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "subtitle",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "imageRef",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "cta",
        GraphQLString.type.notNull()).build()
    )

  /**
   * Sub-selection for the description field inside financialAffordability; it must stay above
   * __financialAffordability because that list reads it while initializing.
   */
  private val __description: List<CompiledSelection> = listOf(CompiledField.Builder(
        "title",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "body",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "cta",
        GraphQLString.type.notNull()).build()
    )

  /**
   * Mixes leaf fields with one object field: exponent is the only Int in this query, and
   * description attaches __description as its nested selection set.
   */
  private val __financialAffordability: List<CompiledSelection> = listOf(CompiledField.Builder(
        "title",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "subtitle",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "currency",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "exponent",
        GraphQLInt.type.notNull()).build(),
      CompiledField.Builder(
        "cta",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "monthlyIncomePlaceholder",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "monthlyExpenditurePlaceholder",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "description",
        CreditAffordabilityAssessmentFinancialAffordabilityDescription.type.notNull()).selections(__description).build()
    )

  /**
   * Leaf-only list of five non-null strings, so it depends on no other list and only needs to be
   * declared before __creditAffordabilityAssessmentJourney.
   */
  private val __readyToConnectAccounts: List<CompiledSelection> = listOf(CompiledField.Builder(
        "title",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "subtitle",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "footnote",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "imageRef",
        GraphQLString.type.notNull()).build(),
      CompiledField.Builder(
        "cta",
        GraphQLString.type.notNull()).build()
    )

  /**
   * Joins the three section lists under the journey; each section field is non-null, so the shape
   * requires all three to be present whenever the journey is.
   */
  private val __creditAffordabilityAssessmentJourney: List<CompiledSelection> = listOf(CompiledField.Builder(
        "intro",
        CreditAffordabilityAssessmentIntro.type.notNull()).selections(__intro).build(),
      CompiledField.Builder(
        "financialAffordability",
        CreditAffordabilityAssessmentFinancialAffordability.type.notNull()).selections(__financialAffordability).build(),
      CompiledField.Builder(
        "readyToConnectAccounts",
        CreditAffordabilityAssessmentReadyToConnectAccounts.type.notNull()).selections(__readyToConnectAccounts).build()
    )

  /**
   * The journey field is non-null, while the customer field that holds it is nullable.
   */
  private val __customer: List<CompiledSelection> = listOf(CompiledField.Builder(
        "creditAffordabilityAssessmentJourney",
        CreditAffordabilityAssessmentJourney.type.notNull()).selections(__creditAffordabilityAssessmentJourney).build()
    )

  /**
   * The customer field's accountID argument is bound to the operation variable of the same name
   * rather than a fixed value. Customer is the only nullable object in this tree, so a missing
   * customer fits the shape while everything under it is required.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        "customer",
        Customer.type).arguments(listOf(CompiledArgument.Builder(
          "accountID",
          CompiledVariable("accountID")).build())).selections(__customer).build()
    )
}

package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentFinancialAffordability
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentFinancialAffordabilityDescription
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentIntro
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentJourney
import com.zalvetec.graphql.apolloGateway.type.CreditAffordabilityAssessmentReadyToConnectAccounts
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.n_2
import ra.p_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * Selection tree for the affordability assessment journey, built from the leaves up. Only __root
 * is visible outside; the private lists exist to build it.
 */
internal object GetCreditAffordabilityAssessmentJourneyQuerySelections {
  private val __intro: List<v_2> = listOf(p_2.a_2(
        "title",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "subtitle",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "imageRef",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "cta",
        r_2.b(GraphQLString.type)).c()
    )

  /**
   * Must stay above __financialAffordability, which nests it. Object properties initialise top to
   * bottom, so a list declared later would still be null when the parent is built.
   */
  private val __description: List<v_2> = listOf(p_2.a_2(
        "title",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "body",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "cta",
        r_2.b(GraphQLString.type)).c()
    )

  /**
   * Field names are plain strings that only the server checks. A misspelling still compiles and
   * fails only when the query runs.
   */
  private val __financialAffordability: List<v_2> = listOf(p_2.a_2(
        "title",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "subtitle",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "currency",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "exponent",
        r_2.b(GraphQLInt.type)).c(),
      p_2.a_2(
        "cta",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "monthlyIncomePlaceholder",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "monthlyExpenditurePlaceholder",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "description",
        r_2.b(CreditAffordabilityAssessmentFinancialAffordabilityDescription.type)).e(__description).c()
    )

  private val __readyToConnectAccounts: List<v_2> = listOf(p_2.a_2(
        "title",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "subtitle",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "footnote",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "imageRef",
        r_2.b(GraphQLString.type)).c(),
      p_2.a_2(
        "cta",
        r_2.b(GraphQLString.type)).c()
    )

  /**
   * All three journey steps, intro, financial affordability and ready to connect accounts, come
   * back in one response.
   */
  private val __creditAffordabilityAssessmentJourney: List<v_2> = listOf(p_2.a_2(
        "intro",
        r_2.b(CreditAffordabilityAssessmentIntro.type)).e(__intro).c(),
      p_2.a_2(
        "financialAffordability",
        r_2.b(CreditAffordabilityAssessmentFinancialAffordability.type)).e(__financialAffordability).c(),
      p_2.a_2(
        "readyToConnectAccounts",
        r_2.b(CreditAffordabilityAssessmentReadyToConnectAccounts.type)).e(__readyToConnectAccounts).c()
    )

  private val __customer: List<v_2> = listOf(p_2.a_2(
        "creditAffordabilityAssessmentJourney",
        r_2.b(CreditAffordabilityAssessmentJourney.type)).e(__creditAffordabilityAssessmentJourney).c()
    )

  /**
   * The customer is looked up by its accountID argument, so everything below is scoped to that one
   * account.
   */
  val __root: List<v_2> = listOf(p_2.a_2(
        "customer",
        Customer.type).b(listOf(n_2.a_2(
          "accountID",
          x_2("accountID")).a())).e(__customer).c()
    )
}

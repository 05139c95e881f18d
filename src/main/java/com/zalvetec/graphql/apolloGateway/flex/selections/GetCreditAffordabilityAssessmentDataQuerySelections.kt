/*
 * Builds the Apollo selection tree for a query that reads the credit profile products of the
 * customer chosen by the accountID variable, with each product's affordability assessment. The
 * path runs from customer to creditProfile, products and affordabilityAssessment, with
 * newCreditLimit at the bottom. Each private list holds the child selections of one level. Lists
 * are declared leaf-first because object properties initialize in declaration order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.fragment.selections.canonicalAmountSelections
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessment
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentOutcome
import com.zalvetec.graphql.apolloGateway.type.AffordabilityAssessmentStatus
import com.zalvetec.graphql.apolloGateway.type.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfile
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.CreditProfile
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

public object GetCreditAffordabilityAssessmentDataQuerySelections {
  /**
   * newCreditLimit selects __typename beside the CanonicalAmount fragment so the shared amount
   * fields can be applied to the returned object.
   */
  private val __newCreditLimit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CanonicalAmount",
      possibleTypes = listOf("CanonicalAmount")
    ).selections(canonicalAmountSelections.__root).build()
  )

  /**
   * Only status is non-null. title, subtitle, cta, outcome and newCreditLimit may each come back
   * null, so readers must handle their absence.
   */
  private val __affordabilityAssessment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = AffordabilityAssessmentStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "outcome",
      type = AffordabilityAssessmentOutcome.type
    ).build(),
    CompiledField.Builder(
      name = "newCreditLimit",
      type = CanonicalAmount.type
    ).selections(__newCreditLimit).build()
  )

  /**
   * Each product carries a non-null type and a non-null assessment, so every entry in products has
   * an assessment to read.
   */
  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = CreditProductType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "affordabilityAssessment",
      type = AffordabilityAssessment.type.notNull()
    ).selections(__affordabilityAssessment).build()
  )

  /**
   * products is [CreditProductProfile!]: the list itself may be null, but its entries may not.
   */
  private val __creditProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = CreditProductProfile.type.notNull().list()
    ).selections(__products).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditProfile",
      type = CreditProfile.type
    ).selections(__creditProfile).build()
  )

  /**
   * The accountID argument is bound to the accountID variable when the query runs, rather than
   * fixed in this tree.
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

/*
 * Describes a query for a customer's inactiveFlexHome and its termsAndConditions, as Apollo
 * compiled selection lists nested from __root downward. Each list is declared above the list that
 * uses it, because the object's initializers run in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.termsAndConditionsDocumentsSelections
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.InactiveFlexHome
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object InactiveFlexHomeTermsAndConditionsQuerySelections {
  /**
   * Uses the same pairing as in the loan query: termsAndConditionsDocumentsSelections.__root
   * applies only when the returned __typename is TermsAndConditions.
   */
  private val __termsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TermsAndConditions",
      possibleTypes = listOf("TermsAndConditions")
    ).selections(
      selections = termsAndConditionsDocumentsSelections.__root
    ).build()
  )

  /**
   * Unlike in the loan query, termsAndConditions is declared non-null here, while the
   * inactiveFlexHome field that holds it stays nullable.
   */
  private val __inactiveFlexHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termsAndConditions",
      type = TermsAndConditions.type.notNull()
    ).selections(
      selections = __termsAndConditions
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inactiveFlexHome",
      type = InactiveFlexHome.type
    ).selections(
      selections = __inactiveFlexHome
    ).build()
  )

  /**
   * Binds the customer's accountID argument to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "accountID",
          value = CompiledVariable("accountID")
        ).build()
      )
    ).selections(
      selections = __customer
    ).build()
  )
}

/*
 * Builds the Apollo selection tree for a query that starts at the customer picked by the accountID
 * variable, goes through credit and its IBL accounts, and ends at each account's accepted and
 * latest terms and conditions. Each private list is the child selection set of one field, and
 * __root is the public entry point. Lists are declared leaf-first because object properties
 * initialize in declaration order, so a list must stay above any list that refers to it.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.termsAndConditionsDocumentsSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.TermsAndConditions

public object FlexAccountTermsAndConditionsQuerySelections {
  /**
   * __typename is selected next to the fragment so each result can be matched to the
   * TermsAndConditions type condition. The document fields themselves come from the shared
   * fragment selections.
   */
  private val __termsAndConditions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TermsAndConditions",
      possibleTypes = listOf("TermsAndConditions")
    ).selections(termsAndConditionsDocumentsSelections.__root).build()
  )

  /**
   * The filter is a fixed literal, so every run asks only for terms that are both accepted and
   * latest. The type [TermsAndConditions!] allows a null list but no null items.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termsAndConditions",
      type = TermsAndConditions.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf(
          "accepted" to true,
          "latest" to true
        )
      ).build()
    )).selections(__termsAndConditions).build()
  )

  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type = CreditAccount.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = mapOf("productTypes" to listOf("IBL"))
      ).build()
    )).selections(__accounts).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  /**
   * The accountID argument takes its value from the operation variable named accountID when the
   * query runs.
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

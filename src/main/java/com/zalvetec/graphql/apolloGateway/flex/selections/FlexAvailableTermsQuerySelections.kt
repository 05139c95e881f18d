/*
 * Builds the Apollo selection tree for a query that reads the IBL credit accounts of the customer
 * chosen by an account ID variable. For each account it reads the id, the default term and the
 * full list of terms. Both term fields reuse the shared term fragment selections, so a change
 * there changes what both fetch. Lists are declared leaf-first because object properties
 * initialize in declaration order, so each list must stay above the list that refers to it.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.flex.fragment.selections.termSelections
import com.zalvetec.graphql.apolloGateway.type.CreditAccount
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Term

public object FlexAvailableTermsQuerySelections {
  /**
   * This list matches __terms entry for entry but is kept separate, so each field owns its own
   * child selection set. Both lists select __typename so the Term fragment can be matched.
   */
  private val __defaultTerm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Term",
      possibleTypes = listOf("Term")
    ).selections(termSelections.__root).build()
  )

  private val __terms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Term",
      possibleTypes = listOf("Term")
    ).selections(termSelections.__root).build()
  )

  /**
   * id is non-null and selected for every account. defaultTerm may be null, while terms is
   * [Term!], a nullable list whose items cannot be null.
   */
  private val __accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultTerm",
      type = Term.type
    ).selections(__defaultTerm).build(),
    CompiledField.Builder(
      name = "terms",
      type = Term.type.notNull().list()
    ).selections(__terms).build()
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
   * The argument is named accountID, but the variable it reads is accountId, so the operation's
   * variables must supply that exact spelling.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "accountID",
        value = CompiledVariable("accountId")
      ).build()
    )).selections(__customer).build()
  )
}

/*
 * Describes, as a tree of compiled selections, which fields a query requests: customer(accountID:
 * $accountID), its non-null features, and inside features the __typename plus the selections of
 * the PaymentMethods fragment applied on type Features. The lists are built bottom-up, so each one
 * refers only to lists declared above it.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.selections

import com.zalvetec.graphql.apolloGateway.fundingSource.fragment.selections.PaymentMethodsSelections
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.Features
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object GetAvailableFundingSourceTypesQuerySelections {
  /**
   * Kotlin initialises object properties in declaration order, so __features must come before
   * __customer, and __customer before __root; a reference to a list declared later would read
   * null.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Features",
      possibleTypes = listOf("Features")
    ).selections(PaymentMethodsSelections.__root).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "features",
      type = Features.type.notNull()
    ).selections(__features).build()
  )

  /**
   * customer is nullable, unlike features and __typename, and takes its accountID argument from
   * the query variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).arguments(listOf(CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()))
        .selections(__customer).build()
  )
}

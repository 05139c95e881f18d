/*
 * Describes a minimal query that selects only customer(accountID).credit.id, nesting __credit
 * inside __customer inside __root, with the lists declared in that order so each child exists
 * before its parent is built.
 */
package com.zalvetec.graphql.apolloGateway.flex.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CreditCustomer
import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLID

internal object CreditGetCustomerAccountIdQuerySelections {
  /**
   * credit may be null, but when present its id is a non-null ID.
   */
  private val __credit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "credit",
      type = CreditCustomer.type
    ).selections(__credit).build()
  )

  /**
   * The accountID argument is bound to the operation variable accountID.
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

/*
 * Describes the response shape of a query that reads the email address and its verification flag
 * for the customer found by accountID.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GetEmailQuerySelections {
  /**
   * email and emailVerified both lack the notNull() wrapper that most fields in the other selection
   * trees carry.
   */
  private val __customer: List<CompiledSelection> = listOf(
    CompiledField.Builder("email", GraphQLString.type).build(),
    CompiledField.Builder("emailVerified", GraphQLBoolean.type).build()
  )

  /**
   * customer is nullable, as are both of its fields, so the result may be null at either level.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("customer", Customer.type).arguments(listOf(
        CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build()
    )).selections(__customer).build()
  )
}

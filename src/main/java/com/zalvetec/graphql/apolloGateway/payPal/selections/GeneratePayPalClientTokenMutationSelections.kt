/*
 * Compiled selection tree for the client-token mutation: the paypal field, given the accountID
 * variable, with generateClientToken selected inside it.
 */
package com.zalvetec.graphql.apolloGateway.payPal.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.PaypalMutations
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object GeneratePayPalClientTokenMutationSelections {
  /**
   * generateClientToken takes no arguments, and notNull marks it as a required string, matching
   * the !! check in the response adapter.
   */
  private val __paypal: List<CompiledSelection> = listOf(
        CompiledField.Builder(
      name = "generateClientToken",
      type = GraphQLString.type.notNull()
        ).build(),
  )

  /**
   * This is the public entry point of the tree; the private __paypal list is reached only through
   * it.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
      name = "paypal",
      type = PaypalMutations.type.notNull()
        ).arguments(listOf(
        CompiledArgument.Builder(
          "accountID",
          CompiledVariable("accountID")
        ).build()
    )).selections(__paypal).build(),
  )
}

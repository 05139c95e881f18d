/*
 * Describes the shape of the subscriptionPayment mutation, which passes accountID and a request
 * object and reads back a non-null response carrying a title and a message.
 */
package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentResponse

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SubscriptionPaymentMutationSelections  {
  private val __subscriptionPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder("title", type = GraphQLString.type.notNull()).build()
  )

  /**
   * The request argument is bound to the variable input, not to a variable named request, so
   * callers supply their payload as input alongside accountID.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptionPayment", type = SubscriptionPaymentResponse.type.notNull()).arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build(), CompiledArgument.Builder("request",
          CompiledVariable("input")).build())).selections(__subscriptionPayment).build()
  )
}

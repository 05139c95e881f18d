package com.zalvetec.graphql.apolloGateway.subscription.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.SubscriptionPaymentResponse

import apollo.CompiledArgument
import apollo.CompiledField
import apollo.CompiledSelection
import apollo.CompiledTypes
import apollo.CompiledVariable

object SubscriptionPaymentMutationSelections  {
  private val __subscriptionPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", type = CompiledTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("title", type = CompiledTypes.nonNull(GraphQLString.type)).build()
  )

  /**
   * The "request" argument is bound to the variable named "input", so the variable map must use
   * "input", with accountID beside it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("subscriptionPayment", type = CompiledTypes.nonNull(SubscriptionPaymentResponse.type)).arguments(listOf(
      CompiledArgument.Builder("accountID", CompiledVariable("accountID")).build(), CompiledArgument.Builder("request",
          CompiledVariable("input")).build())).selections(__subscriptionPayment).build()
  )
}

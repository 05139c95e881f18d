package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Provides details on the state of the payment once it is approved
 */
class PaymentSuccessState {
  companion object {
    /**
     * This is the approved state object, declared here by name only with no fields.
     */
    val type: ObjectType = ObjectType.Builder("PaymentSuccessState").build()
  }
}

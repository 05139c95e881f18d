package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Provides details on the state of the payment when it failed
 */
class PaymentFailureState {
  companion object {
    /**
     * This is the failure state object, declared here by name only with no fields.
     */
    val type: ObjectType = ObjectType.Builder("PaymentFailureState").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Provides details on the state of the payment once it is cancelled
 */
class PaymentCancelledState {
  companion object {
    /**
     * This is one of the named payment state objects, declared here without fields.
     */
    val type: ObjectType = ObjectType.Builder("PaymentCancelledState").build()
  }
}

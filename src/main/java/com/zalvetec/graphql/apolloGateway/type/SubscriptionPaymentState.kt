/*
 * Declares the SubscriptionPaymentState union, whose possible types are the cancelled, failure and
 * success payment state object types.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.UnionType

class SubscriptionPaymentState {
  companion object {
    val type: UnionType = UnionType("SubscriptionPaymentState", 
        PaymentCancelledState.type, 
        PaymentFailureState.type, 
        PaymentSuccessState.type)
  }
}

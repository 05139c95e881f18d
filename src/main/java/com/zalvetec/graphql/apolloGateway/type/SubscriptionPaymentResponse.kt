/*
 * Exposes an Apollo ObjectType descriptor named SubscriptionPaymentResponse, built with no
 * interfaces, through its companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionPaymentResponse {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SubscriptionPaymentResponse")
        .build()
  }
}

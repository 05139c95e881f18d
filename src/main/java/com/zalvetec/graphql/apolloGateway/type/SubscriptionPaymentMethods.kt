/*
 * Exposes an Apollo ObjectType descriptor named SubscriptionPaymentMethods, built with no
 * interfaces, through its companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionPaymentMethods {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SubscriptionPaymentMethods")
        .build()
  }
}

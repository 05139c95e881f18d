/*
 * Declares the GraphQL object type PaymentMethodExpiryDate, built with only its name set.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PaymentMethodExpiryDate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentMethodExpiryDate").build()
  }
}

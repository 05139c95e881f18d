/*
 * Declares the GraphQL object type PaymentDetails, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PaymentDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentDetails").build()
  }
}

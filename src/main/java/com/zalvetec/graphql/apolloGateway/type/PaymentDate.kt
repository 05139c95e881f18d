/*
 * Declares the GraphQL object type PaymentDate, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PaymentDate {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentDate").build()
  }
}

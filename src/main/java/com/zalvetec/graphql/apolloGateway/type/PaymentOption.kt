/*
 * Declares the GraphQL object type PaymentOption, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PaymentOption {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentOption").build()
  }
}

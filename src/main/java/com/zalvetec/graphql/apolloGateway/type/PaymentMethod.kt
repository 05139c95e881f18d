package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Card account to link to an account.
 */
class PaymentMethod {
  companion object {
    /**
     * The type object carries only the name "PaymentMethod"; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder("PaymentMethod").build()
  }
}

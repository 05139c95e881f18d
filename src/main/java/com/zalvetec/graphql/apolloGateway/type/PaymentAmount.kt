package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The amount of a payment
 */
class PaymentAmount {
  companion object {
    /**
     * The type object holds only the name; amount fields are not declared here.
     */
    val type: ObjectType = ObjectType.Builder("PaymentAmount").build()
  }
}

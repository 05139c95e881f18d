package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class IPaymentMethod {
  companion object {
    /**
     * Uses InterfaceType rather than ObjectType, unlike the object types here.
     */
    val type: InterfaceType = InterfaceType.Builder("IPaymentMethod").build()
  }
}

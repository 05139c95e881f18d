package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class IPaymentMethod {
  companion object {
    /**
     * Uses j0_2 rather than p0_2, unlike the object types here.
     */
    val type: InterfaceType = InterfaceType.Builder("IPaymentMethod").build()
  }
}

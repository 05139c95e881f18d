package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class IPaymentMethodStatus {
  companion object {
    /**
     * Built via InterfaceType, like IPaymentMethod, not via ObjectType.
     */
    val type: InterfaceType = InterfaceType.Builder("IPaymentMethodStatus").build()
  }
}

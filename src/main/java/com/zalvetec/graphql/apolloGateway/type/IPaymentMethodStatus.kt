package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class IPaymentMethodStatus {
  companion object {
    /**
     * Built via j0_2, like IPaymentMethod, not via p0_2.
     */
    val type: InterfaceType = InterfaceType.Builder("IPaymentMethodStatus").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.j0_2

class IPaymentMethodStatus {
  companion object {
    /**
     * Built via j0_2, like IPaymentMethod, not via p0_2.
     */
    val type: j0_2 = j0_2.a_2("IPaymentMethodStatus").a()
  }
}

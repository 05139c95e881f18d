package com.zalvetec.graphql.apolloGateway.type

import ra.j0_2

class IPaymentMethod {
  companion object {
    /**
     * Uses j0_2 rather than p0_2, unlike the object types here.
     */
    val type: j0_2 = j0_2.a_2("IPaymentMethod").a()
  }
}

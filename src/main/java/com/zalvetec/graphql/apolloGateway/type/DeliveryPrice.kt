package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DeliveryPrice {
  public companion object {
    /**
     * "DeliveryPrice" is the sole stored value; the class has no price fields.
     */
    public val type: p0_2 = p0_2.a_2("DeliveryPrice").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class Customer {
  public companion object {
    /**
     * Only the companion carries data: the literal "Customer", spelled exactly as shown.
     */
    public val type: p0_2 = p0_2.a_2("Customer").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DirectCreditDecimal {
  public companion object {
    /**
     * No numeric value is held here, only the "DirectCreditDecimal" name string.
     */
    public val type: p0_2 = p0_2.a_2("DirectCreditDecimal").a()
  }
}

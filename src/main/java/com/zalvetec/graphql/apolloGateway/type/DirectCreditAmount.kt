package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DirectCreditAmount {
  public companion object {
    /**
     * No amount is stored here, only the "DirectCreditAmount" name.
     */
    public val type: p0_2 = p0_2.a_2("DirectCreditAmount").a()
  }
}

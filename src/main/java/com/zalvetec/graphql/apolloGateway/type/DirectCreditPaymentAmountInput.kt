package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DirectCreditPaymentAmountInput {
  public companion object {
    /**
     * Despite the Input suffix, this is not a data class and has no fields.
     */
    public val type: p0_2 =
        p0_2.a_2("DirectCreditPaymentAmountInput").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DirectCreditPaymentMethodMutationResponse {
  public companion object {
    /**
     * Holds just the response type name; no result fields live here.
     */
    public val type: p0_2 =
        p0_2.a_2("DirectCreditPaymentMethodMutationResponse").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DeleteDirectCreditAutomaticPaymentConfigResponse {
  public companion object {
    /**
     * Holds only the response's type name; instances carry no fields.
     */
    public val type: p0_2 =
        p0_2.a_2("DeleteDirectCreditAutomaticPaymentConfigResponse").a()
  }
}

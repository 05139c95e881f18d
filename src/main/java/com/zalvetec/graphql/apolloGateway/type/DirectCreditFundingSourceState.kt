package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DirectCreditFundingSourceState {
  public companion object {
    /**
     * Only the "DirectCreditFundingSourceState" name is kept; no enum constants are declared.
     */
    public val type: p0_2 =
        p0_2.a_2("DirectCreditFundingSourceState").a()
  }
}

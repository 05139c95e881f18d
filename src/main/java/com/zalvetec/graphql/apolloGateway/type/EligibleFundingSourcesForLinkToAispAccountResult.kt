package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class EligibleFundingSourcesForLinkToAispAccountResult {
  public companion object {
    /**
     * Holds only this result type's name; the class declares no fields.
     */
    public val type: p0_2 =
        p0_2.a_2("EligibleFundingSourcesForLinkToAispAccountResult").a()
  }
}

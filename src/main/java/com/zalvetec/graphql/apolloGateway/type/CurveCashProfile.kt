package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class CurveCashProfile {
  public companion object {
    /**
     * There is no instance state; "CurveCashProfile" is the only value the class carries.
     */
    public val type: p0_2 = p0_2.a_2("CurveCashProfile").a()
  }
}

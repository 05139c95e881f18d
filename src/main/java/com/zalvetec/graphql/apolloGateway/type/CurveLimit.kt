package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class CurveLimit {
  public companion object {
    /**
     * The body is empty apart from this companion holding the "CurveLimit" name.
     */
    public val type: p0_2 = p0_2.a_2("CurveLimit").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class CurveProduct {
  public companion object {
    /**
     * Nothing is stored per instance; the "CurveProduct" name lives on the companion.
     */
    public val type: p0_2 = p0_2.a_2("CurveProduct").a()
  }
}

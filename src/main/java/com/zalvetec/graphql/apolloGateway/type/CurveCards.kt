package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class CurveCards {
  public companion object {
    /**
     * The class holds no data; only the name string "CurveCards" is kept.
     */
    public val type: p0_2 = p0_2.a_2("CurveCards").a()
  }
}

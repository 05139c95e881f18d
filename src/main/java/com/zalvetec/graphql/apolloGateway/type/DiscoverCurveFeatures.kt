package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DiscoverCurveFeatures {
  public companion object {
    /**
     * Only the "DiscoverCurveFeatures" name is held; the class has no fields.
     */
    public val type: p0_2 = p0_2.a_2("DiscoverCurveFeatures").a()
  }
}

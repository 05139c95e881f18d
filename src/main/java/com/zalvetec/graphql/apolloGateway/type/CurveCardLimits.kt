package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CurveCardLimits {
  companion object {
    /**
     * Declared apart from CurveCardLimit; neither references the other here.
     */
    val type: p0_2 = p0_2.a_2("CurveCardLimits").a()
  }
}

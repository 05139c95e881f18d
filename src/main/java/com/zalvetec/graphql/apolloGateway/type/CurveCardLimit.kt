package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CurveCardLimit {
  companion object {
    /**
     * One limit; CurveCardLimits below is declared as a separate type.
     */
    val type: p0_2 = p0_2.a_2("CurveCardLimit").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CurveCardFeatures {
  companion object {
    /**
     * No members are declared; only the type name is given here.
     */
    val type: p0_2 = p0_2.a_2("CurveCardFeatures").a()
  }
}

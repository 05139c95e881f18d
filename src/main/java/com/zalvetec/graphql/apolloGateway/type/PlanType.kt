package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class PlanType {
  companion object {
    /**
     * No instance members; only the companion type built from "PlanType".
     */
    val type: p0_2 = p0_2.a_2(
      "PlanType"
    ).a()
  }
}

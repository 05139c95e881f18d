package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class DranebexFeatures {
  companion object {
    /**
     * The companion's value is the only declaration; no instances carry state.
     */
    val type: p0_2 =
        p0_2.a_2(
            "DranebexFeatures"
        ).a()
  }
}

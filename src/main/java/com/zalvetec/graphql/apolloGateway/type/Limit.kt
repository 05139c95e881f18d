package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Limit {
  companion object {
    /**
     * Built lazily when the companion is first touched, then reused by every caller.
     */
    val type: p0_2 =
        p0_2.a_2(
            "Limit"
        ).a()
  }
}

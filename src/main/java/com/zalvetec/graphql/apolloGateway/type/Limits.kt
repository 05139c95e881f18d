package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Limits {
  companion object {
    /**
     * Follows the same pattern: a single value, created once per class load.
     */
    val type: p0_2 =
        p0_2.a_2(
            "Limits"
        ).a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class LaunchpadQueries {
  companion object {
    /**
     * The only member is this value, which is built a single time.
     */
    val type: p0_2 =
        p0_2.a_2(
            "LaunchpadQueries"
        ).a()
  }
}

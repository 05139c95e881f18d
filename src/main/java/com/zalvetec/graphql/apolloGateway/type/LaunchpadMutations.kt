package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class LaunchpadMutations {
  companion object {
    /**
     * Created once, on first companion access, and shared by all readers afterwards.
     */
    val type: p0_2 =
        p0_2.a_2(
            "LaunchpadMutations"
        ).a()
  }
}

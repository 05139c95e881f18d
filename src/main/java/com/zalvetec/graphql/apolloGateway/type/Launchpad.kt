package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Launchpad {
  companion object {
    /**
     * Created when the companion first loads, then reused by every caller.
     */
    val type: p0_2 =
        p0_2.a_2(
            "Launchpad"
        ).a()
  }
}

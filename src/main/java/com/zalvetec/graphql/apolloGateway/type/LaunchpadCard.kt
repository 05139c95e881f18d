package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class LaunchpadCard {
  companion object {
    /**
     * Depends on LaunchpadItem.type, so that companion is initialized first.
     */
    val type: p0_2 =
        p0_2.a_2(
            "LaunchpadCard"
        ).b(listOf(LaunchpadItem.type)
        )
        .a()
  }
}

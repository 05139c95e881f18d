package com.zalvetec.graphql.apolloGateway.type

import ra.j0_2

class LaunchpadItem {
  companion object {
    /**
     * Built with j0_2, unlike the p0_2 builder used by the sibling types.
     */
    val type: j0_2 =
        j0_2.a_2(
            "LaunchpadItem"
        ).a()
  }
}

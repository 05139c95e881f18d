package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class LaunchpadButton {
  companion object {
    /**
     * Reads LaunchpadItem.type, which initializes that companion before this value is built.
     */
    val type: p0_2 =
        p0_2.a_2(
            "LaunchpadButton"
        ).b(listOf(LaunchpadItem.type)
        )
        .a()
  }
}

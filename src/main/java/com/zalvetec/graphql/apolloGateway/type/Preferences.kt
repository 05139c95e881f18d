package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Preferences {
  companion object {
    /**
     * Only the companion type, created from "Preferences", lives here.
     */
    val type: p0_2 = p0_2.a_2(
      "Preferences"
    ).a()
  }
}

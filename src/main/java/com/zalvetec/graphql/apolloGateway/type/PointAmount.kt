package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class PointAmount {
  companion object {
    /**
     * Only the companion type, created from the name "PointAmount", lives here.
     */
    val type: p0_2 = p0_2.a_2(
      "PointAmount"
    ).a()
  }
}

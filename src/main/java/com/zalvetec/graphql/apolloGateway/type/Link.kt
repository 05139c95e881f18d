package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Link {
  companion object {
    /**
     * This companion value is the only declaration, and it is built once.
     */
    val type: p0_2 =
        p0_2.a_2(
            "Link"
        ).a()
  }
}

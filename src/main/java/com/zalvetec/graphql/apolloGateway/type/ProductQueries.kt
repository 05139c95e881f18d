package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class ProductQueries {
  companion object {
    /**
     * Only the companion type, created from "ProductQueries", lives here.
     */
    val type: p0_2 = p0_2.a_2(
      "ProductQueries"
    ).a()
  }
}

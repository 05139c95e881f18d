package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class ProductLimit {
  companion object {
    /**
     * Only the companion type, created from "ProductLimit", lives here.
     */
    val type: p0_2 = p0_2.a_2(
      "ProductLimit"
    ).a()
  }
}

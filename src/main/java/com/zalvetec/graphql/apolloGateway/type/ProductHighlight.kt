package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class ProductHighlight {
  companion object {
    /**
     * Holds nothing but the companion type, built from "ProductHighlight".
     */
    val type: p0_2 = p0_2.a_2(
      "ProductHighlight"
    ).a()
  }
}

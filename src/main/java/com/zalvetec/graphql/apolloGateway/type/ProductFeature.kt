package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class ProductFeature {
  companion object {
    /**
     * Holds nothing but the companion type, built from "ProductFeature".
     */
    val type: p0_2 = p0_2.a_2(
      "ProductFeature"
    ).a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class ProductDesign {
  companion object {
    /**
     * Holds nothing but the companion type, built from "ProductDesign".
     */
    val type: p0_2 = p0_2.a_2(
      "ProductDesign"
    ).a()
  }
}

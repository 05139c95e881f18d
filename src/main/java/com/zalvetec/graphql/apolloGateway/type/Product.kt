package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Product {
  companion object {
    /**
     * Holds nothing but the companion type, built from its name string.
     */
    val type: p0_2 = p0_2.a_2(
      "Product"
    ).a()
  }
}

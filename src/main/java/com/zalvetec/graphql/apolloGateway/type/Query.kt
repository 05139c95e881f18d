package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class Query {
  companion object {
    /**
     * Holds nothing but the companion type, built from the name "Query".
     */
    val type: p0_2 = p0_2.a_2(
      "Query"
    ).a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class ProductDisclaimer {
  companion object {
    /**
     * Only the companion type, created from its name string, lives here.
     */
    val type: p0_2 = p0_2.a_2(
      "ProductDisclaimer"
    ).a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class KYCStatus {
  companion object {
    /**
     * Same pattern as its siblings: one name string, built once on first use.
     */
    val type: p0_2 =
        p0_2.a_2(
            "KYCStatus"
        ).a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class LegacyWalletItemBalance {
  companion object {
    /**
     * The class is never instantiated for state; only this value is read.
     */
    val type: p0_2 =
        p0_2.a_2(
            "LegacyWalletItemBalance"
        ).a()
  }
}

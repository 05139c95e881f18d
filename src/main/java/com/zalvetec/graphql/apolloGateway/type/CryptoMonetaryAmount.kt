package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

/**
 * Amount of crypto.
 */
class CryptoMonetaryAmount {
  companion object {
    /**
     * Holds no amount fields itself; only the type name is given.
     */
    val type: p0_2 = p0_2.a_2("CryptoMonetaryAmount").a()
  }
}

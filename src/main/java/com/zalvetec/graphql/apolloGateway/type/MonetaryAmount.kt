package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.UnionType

/**
 * An amount of crypto, fiat money or points
 */
class MonetaryAmount {
  /**
   * Each value of this union is one of the crypto, fiat or point amount object types.
   */
  companion object {
    val type: UnionType = UnionType("MonetaryAmount", CryptoMonetaryAmount.type, FiatMonetaryAmount.type,
        PointAmount.type)
  }
}

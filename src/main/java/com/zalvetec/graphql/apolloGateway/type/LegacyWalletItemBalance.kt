/*
 * Holds the schema object type LegacyWalletItemBalance, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class LegacyWalletItemBalance {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "LegacyWalletItemBalance"
        ).build()
  }
}

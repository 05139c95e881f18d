/*
 * Holds one ObjectType named "WalletView", built once in its companion.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class WalletView {
  companion object {
    val type: ObjectType = ObjectType.Builder("WalletView").build()
  }
}

package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class WalletItem {
  companion object {
    /**
     * Companion-held ObjectType built from "WalletItem", shared by every use.
     */
    val type: ObjectType = ObjectType.Builder("WalletItem").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.ObjectType

class CashbackSettings {
  companion object {
    /**
     * The builder gets just the type name, with no field list.
     */
    val type: ObjectType = ObjectType.Builder("CashbackSettings").build()
  }
}

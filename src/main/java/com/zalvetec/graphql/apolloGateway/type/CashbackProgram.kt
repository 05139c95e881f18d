package com.zalvetec.graphql.apolloGateway.type

import ra.ObjectType

class CashbackProgram {
  companion object {
    /**
     * Only the type name reaches the builder; fields are not declared.
     */
    val type: ObjectType = ObjectType.Builder("CashbackProgram").build()
  }
}

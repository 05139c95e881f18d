package com.zalvetec.graphql.apolloGateway.type

import ra.ObjectType

class CddStatus {
  companion object {
    /**
     * The builder receives only the type name and declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("CddStatus").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import schema.ObjectType

class PendingInvitation {
  companion object {
    /**
     * The type object carries only the name "PendingInvitation", with no fields listed.
     */
    val type: ObjectType = ObjectType.Builder("PendingInvitation").build()
  }
}

package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class User {
  companion object {
    /**
     * Kept in the companion, so this one ObjectType built from "User" is shared.
     */
    val type: ObjectType = ObjectType.Builder("User").build()
  }
}

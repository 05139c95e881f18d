package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class UserSubscription {
  companion object {
    /**
     * Companion-held ObjectType built from "UserSubscription", shared by every use.
     */
    val type: ObjectType = ObjectType.Builder("UserSubscription").build()
  }
}

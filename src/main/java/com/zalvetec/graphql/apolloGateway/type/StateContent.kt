package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Only the companion's descriptor exists; the class itself has no members.
 */
class StateContent {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("StateContent").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Carries no limit values here; only the type descriptor is defined.
 */
class SpendingLimit {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SpendingLimit").build()
  }
}

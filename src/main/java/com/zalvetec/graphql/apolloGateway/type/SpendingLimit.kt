package com.zalvetec.graphql.apolloGateway.type

import ra.ObjectType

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

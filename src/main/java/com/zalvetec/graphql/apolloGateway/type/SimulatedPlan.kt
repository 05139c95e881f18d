package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds no plan data itself; only the companion descriptor is defined.
 */
class SimulatedPlan {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SimulatedPlan").build()
  }
}

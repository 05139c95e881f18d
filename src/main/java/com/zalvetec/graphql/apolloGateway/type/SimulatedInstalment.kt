package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The descriptor name string must stay identical to the schema type name.
 */
class SimulatedInstalment {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SimulatedInstalment").build()
  }
}

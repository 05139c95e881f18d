package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The name passed to the builder is the only thing identifying this type.
 */
class SimulatedRepayment {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SimulatedRepayment").build()
  }
}

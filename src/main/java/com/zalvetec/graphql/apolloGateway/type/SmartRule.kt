package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Carries no rule fields here; only the descriptor, built when the companion is first used.
 */
class SmartRule {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SmartRule").build()
  }
}

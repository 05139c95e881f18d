package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds no profile data; only the companion's type descriptor is exposed.
 */
class SmartRulesProfile {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SmartRulesProfile").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Separate descriptor from SmartRule; the two names are distinct schema types.
 */
class SmartRuleV2 {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SmartRuleV2").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes only the descriptor, built once from the name "SocialShare".
 */
class SocialShare {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SocialShare").build()
  }
}

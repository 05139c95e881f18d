package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Has no fields or instances of its own; only the companion's type descriptor is exposed.
 */
class SentInvitation {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SentInvitation").build()
  }
}

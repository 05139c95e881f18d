package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Carries no response fields here; the descriptor's name is the only schema link.
 */
class SetAutomaticPaymentResponse {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SetAutomaticPaymentResponse").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Only the companion's type descriptor is defined; the class holds no state.
 */
class SmartRuleMerchant {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SmartRuleMerchant").build()
  }
}

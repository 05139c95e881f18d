package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The descriptor's name string is the sole link to the schema type.
 */
class SmartRuleMerchantCategory {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SmartRuleMerchantCategory").build()
  }
}

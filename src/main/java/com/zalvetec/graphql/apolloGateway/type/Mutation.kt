package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Mutation provides the functionality to make changes to the platform, as requested by mutation queries.
 */
class Mutation {
  companion object {
    /**
     * The type for change requests is identified here only by the name "Mutation".
     */
    val type: ObjectType = ObjectType.Builder("Mutation").build()
  }
}

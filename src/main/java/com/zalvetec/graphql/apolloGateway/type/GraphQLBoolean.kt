package com.zalvetec.graphql.apolloGateway.type

import ra.z_2

class GraphQLBoolean {
  companion object {
    /**
     * Pairs the schema name "Boolean" with the Kotlin type kotlin.Boolean.
     */
    val type: z_2 = z_2("Boolean", "kotlin.Boolean")
  }
}

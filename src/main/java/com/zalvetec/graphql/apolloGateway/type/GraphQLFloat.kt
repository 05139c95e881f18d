package com.zalvetec.graphql.apolloGateway.type

import ra.z_2

class GraphQLFloat {
  companion object {
    /**
     * Float is paired with kotlin.Float here, not kotlin.Double.
     */
    val type: z_2 = z_2("Float", "kotlin.Float")
  }
}

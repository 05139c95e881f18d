package com.zalvetec.graphql.apolloGateway.type

import ra.z_2

class GraphQLID {
  companion object {
    /**
     * ID is paired with kotlin.String, so identifiers travel as text.
     */
    val type: z_2 = z_2("ID", "kotlin.String")
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.z_2

class GraphQLInt {
  companion object {
    /**
     * Int is paired with kotlin.Int, a signed 32-bit value.
     */
    val type: z_2 = z_2("Int", "kotlin.Int")
  }
}

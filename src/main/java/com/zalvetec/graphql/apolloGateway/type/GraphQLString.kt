package com.zalvetec.graphql.apolloGateway.type

import ra.z_2

class GraphQLString {
  companion object {
    /**
     * Schema name "String" and Kotlin type kotlin.String are paired directly.
     */
    val type: z_2 = z_2("String", "kotlin.String")
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Float is paired with kotlin.Float here, not kotlin.Double.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}

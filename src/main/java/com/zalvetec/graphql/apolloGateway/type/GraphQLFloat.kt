package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * Float is paired with kotlin.Double, as GraphQL Float is double precision.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}

/*
 * Pairs the GraphQL Int scalar with kotlin.Int via a CustomScalarType.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}

/*
 * Pairs the GraphQL String scalar with kotlin.String via a CustomScalarType.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}

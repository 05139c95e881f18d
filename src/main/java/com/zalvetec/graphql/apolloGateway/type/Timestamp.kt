/*
 * Declares the Timestamp custom scalar, mapped to kotlin.Any rather than a specific Kotlin type.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.CustomScalarType

class Timestamp {
  companion object {
    val type: CustomScalarType = CustomScalarType("Timestamp", "kotlin.Any")
  }
}

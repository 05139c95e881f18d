package com.zalvetec.graphql.apolloGateway.type

import graphqlapi.CustomType

class Timestamp {
  companion object {
    /**
     * The Timestamp scalar maps to kotlin.Any, so no narrower Kotlin type is declared.
     */
    val type: CustomType = CustomType("Timestamp", "kotlin.Any")
  }
}

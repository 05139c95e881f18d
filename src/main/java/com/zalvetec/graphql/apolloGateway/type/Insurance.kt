/*
 * Exposes the Insurance schema type as an Apollo ObjectType held on the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Insurance {
  companion object {
    val type: ObjectType = ObjectType.Builder("Insurance").build()
  }
}

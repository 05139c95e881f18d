/*
 * Exposes a GraphQL object type named CddStatus, built once in the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CddStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("CddStatus").build()
  }
}

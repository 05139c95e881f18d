/*
 * Exposes a shared Apollo ObjectType descriptor named GetOffersResult through the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class GetOffersResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("GetOffersResult").build()
  }
}

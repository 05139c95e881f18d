/*
 * Declares the GraphQL object type Offer, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Offer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Offer").build()
  }
}

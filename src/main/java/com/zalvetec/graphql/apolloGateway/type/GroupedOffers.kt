/*
 * Holds a name-only Apollo ObjectType descriptor for GroupedOffers in its companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class GroupedOffers {
  companion object {
    val type: ObjectType = ObjectType.Builder("GroupedOffers").build()
  }
}

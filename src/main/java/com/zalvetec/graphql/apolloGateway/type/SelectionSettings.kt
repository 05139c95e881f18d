/*
 * Holds a built schema descriptor for the GraphQL object type "SelectionSettings".
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SelectionSettings {
  companion object {
    val type: ObjectType = ObjectType.Builder("SelectionSettings").build()
  }
}

/*
 * Builds an Apollo ObjectType descriptor that holds only the name PreferenceMutations.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PreferenceMutations {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "PreferenceMutations"
    ).build()
  }
}

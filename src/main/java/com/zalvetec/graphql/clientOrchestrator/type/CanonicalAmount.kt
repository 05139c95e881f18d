/*
 * Holds only a companion ObjectType named "CanonicalAmount", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class CanonicalAmount  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "CanonicalAmount"
        ).build()
  }
}

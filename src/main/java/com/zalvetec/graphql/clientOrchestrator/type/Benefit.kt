/*
 * Holds only a companion ObjectType named "Benefit", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Benefit  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Benefit"
        ).build()
  }
}

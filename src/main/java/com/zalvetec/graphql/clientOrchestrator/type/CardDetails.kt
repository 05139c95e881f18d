/*
 * Holds only a companion ObjectType named "CardDetails", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class CardDetails  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "CardDetails"
        ).build()
  }
}

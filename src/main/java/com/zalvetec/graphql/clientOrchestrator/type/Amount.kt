/*
 * Holds only a companion ObjectType named "Amount", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Amount  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "Amount"
        ).build()
  }
}

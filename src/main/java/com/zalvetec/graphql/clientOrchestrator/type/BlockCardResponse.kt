/*
 * Holds only a companion ObjectType named "BlockCardResponse", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class BlockCardResponse  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "BlockCardResponse"
        ).build()
  }
}

/*
 * Holds an ObjectType whose schema name is "cardOrder", spelled with a lowercase c unlike the
 * class name.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class CardOrder  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "cardOrder"
        ).build()
  }
}

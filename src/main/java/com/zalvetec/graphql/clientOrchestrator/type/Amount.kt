package com.zalvetec.graphql.clientOrchestrator.type

import ra.ObjectType

class Amount  {
  companion object {
    /**
     * The name string must equal the schema type name, character for character.
     */
    val type: ObjectType = ObjectType.Builder(
          name = "Amount"
        ).build()
  }
}

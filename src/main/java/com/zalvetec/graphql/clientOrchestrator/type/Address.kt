package com.zalvetec.graphql.clientOrchestrator.type

import ra.ObjectType

class Address  {
  companion object {
    /**
     * Name-only descriptor; it must match the schema type name exactly.
     */
    val type: ObjectType = ObjectType.Builder(
          name = "Address"
        ).build()
  }
}

package com.zalvetec.graphql.clientOrchestrator.type

import ra.ObjectType

class CardDetails  {
  companion object {
    /**
     * Name-only type entry; no field definitions are attached here.
     */
    val type: ObjectType = ObjectType.Builder(
          name = "CardDetails"
        ).build()
  }
}

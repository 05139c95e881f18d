package com.zalvetec.graphql.clientOrchestrator.type

import ra.ObjectType

class BannerType  {
  companion object {
    /**
     * Despite the class name, this is built as an object type, not an enum.
     */
    val type: ObjectType = ObjectType.Builder(
          name = "BannerType"
        ).build()
  }
}

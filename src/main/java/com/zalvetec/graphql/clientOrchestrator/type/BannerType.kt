/*
 * Holds only a companion ObjectType named "BannerType", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class BannerType  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "BannerType"
        ).build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class Preference {
  companion object {
    /**
     * Unlike its neighbours, this type is built through InterfaceType, not ObjectType.
     */
    val type: InterfaceType = InterfaceType.Builder(
      "Preference"
    ).build()
  }
}

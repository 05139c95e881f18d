package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.InterfaceType

class Preference {
  companion object {
    /**
     * Unlike its neighbours, this type is built through j0_2, not p0_2.
     */
    val type: InterfaceType = InterfaceType.Builder(
      "Preference"
    ).build()
  }
}

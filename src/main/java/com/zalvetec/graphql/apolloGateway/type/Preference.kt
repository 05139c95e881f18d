package com.zalvetec.graphql.apolloGateway.type

import ra.j0_2

class Preference {
  companion object {
    /**
     * Unlike its neighbours, this type is built through j0_2, not p0_2.
     */
    val type: j0_2 = j0_2.a_2(
      "Preference"
    ).a()
  }
}

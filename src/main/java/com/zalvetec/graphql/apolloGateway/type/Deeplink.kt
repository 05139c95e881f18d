package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class Deeplink {
  public companion object {
    /**
     * The class keeps no state; "Deeplink" is its only stored value.
     */
    public val type: p0_2 = p0_2.a_2("Deeplink").a()
  }
}

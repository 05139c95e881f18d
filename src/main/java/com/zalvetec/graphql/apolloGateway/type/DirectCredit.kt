package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DirectCredit {
  public companion object {
    /**
     * Only the companion holds data, the literal "DirectCredit", spelled exactly as shown.
     */
    public val type: p0_2 = p0_2.a_2("DirectCredit").a()
  }
}

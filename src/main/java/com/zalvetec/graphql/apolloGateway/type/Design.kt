package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class Design {
  public companion object {
    /**
     * Nothing but the "Design" name is kept, on the companion object.
     */
    public val type: p0_2 = p0_2.a_2("Design").a()
  }
}

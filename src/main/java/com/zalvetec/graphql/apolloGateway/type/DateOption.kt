package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DateOption {
  public companion object {
    /**
     * The "DateOption" literal is the class's sole content; no fields exist.
     */
    public val type: p0_2 = p0_2.a_2("DateOption").a()
  }
}

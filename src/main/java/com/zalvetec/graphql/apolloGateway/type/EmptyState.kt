package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class EmptyState {
  public companion object {
    /**
     * "EmptyState" here is only a name string, not an empty value.
     */
    public val type: p0_2 = p0_2.a_2("EmptyState").a()
  }
}

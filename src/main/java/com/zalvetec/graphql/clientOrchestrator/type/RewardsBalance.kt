package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class RewardsBalance {
  public companion object {
    /**
     * The name string equals the class name; rename both together.
     */
    public val type: p0_2 = p0_2.a_2("RewardsBalance").a()
  }
}

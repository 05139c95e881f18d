package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class Topup {
  public companion object {
    /**
     * The string here matches the class name; keep both in step.
     */
    public val type: p0_2 = p0_2.a_2("Topup").a()
  }
}

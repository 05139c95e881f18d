package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class UnblockCardResponse {
  public companion object {
    /**
     * The string repeats the class name; keep the two identical.
     */
    public val type: p0_2 = p0_2.a_2("UnblockCardResponse").a()
  }
}

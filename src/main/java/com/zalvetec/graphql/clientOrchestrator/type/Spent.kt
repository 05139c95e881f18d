package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class Spent {
  public companion object {
    /**
     * The name passed is the class name; renaming one means renaming both.
     */
    public val type: p0_2 = p0_2.a_2("Spent").a()
  }
}

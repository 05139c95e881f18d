package com.zalvetec.graphql.clientOrchestrator.type

import ra.p0_2

public class ThreeDSChallengeAction {
  public companion object {
    /**
     * The name string repeats the class name and must stay identical.
     */
    public val type: p0_2 = p0_2.a_2("ThreeDSChallengeAction").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DowngradeableSubscriptions {
  public companion object {
    /**
     * The plural name is separate from "DowngradeableSubscription"; only the string is held.
     */
    public val type: p0_2 = p0_2.a_2("DowngradeableSubscriptions").a()
  }
}

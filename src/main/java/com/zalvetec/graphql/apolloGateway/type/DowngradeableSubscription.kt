package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DowngradeableSubscription {
  public companion object {
    /**
     * This differs from the plural "DowngradeableSubscriptions"; the two names must not be
     * swapped.
     */
    public val type: p0_2 = p0_2.a_2("DowngradeableSubscription").a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

public class DowngradeDetails {
  public companion object {
    /**
     * Nothing is kept per instance; the companion holds the "DowngradeDetails" name.
     */
    public val type: p0_2 = p0_2.a_2("DowngradeDetails").a()
  }
}

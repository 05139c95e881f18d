package com.zalvetec.graphql.apolloGateway.type

import ra.z_2

public class DateTime {
  public companion object {
    /**
     * Pairs the name "DateTime" with "kotlin.Any", so no narrower Kotlin type is given.
     */
    public val type: z_2 = z_2("DateTime", "kotlin.Any")
  }
}

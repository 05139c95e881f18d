/*
 * Declares the custom scalar DateTime, mapped to the Kotlin type name kotlin.Any.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.CustomScalarType

public class DateTime {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}

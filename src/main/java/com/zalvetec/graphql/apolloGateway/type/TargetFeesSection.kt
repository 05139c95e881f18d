/*
 * Describes the object type whose schema name is lowercase targetFeesSection, unlike this class.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class TargetFeesSection {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("targetFeesSection")
        .build()
  }
}

/*
 * Describes the object type whose schema name is lowercase targetTransferSection, unlike this
 * class.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class TargetTransferSection {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("targetTransferSection")
        .build()
  }
}

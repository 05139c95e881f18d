/*
 * Exposes the SuccessMessage schema object type as an Apollo ObjectType with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SuccessMessage {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SuccessMessage")
        .build()
  }
}

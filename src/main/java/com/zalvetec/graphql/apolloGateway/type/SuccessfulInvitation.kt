/*
 * Exposes the SuccessfulInvitation schema object type as an Apollo ObjectType with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SuccessfulInvitation {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SuccessfulInvitation")
        .build()
  }
}

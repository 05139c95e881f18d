/*
 * Exposes the SuccessfulInvitationData schema object type as an Apollo ObjectType with no
 * interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SuccessfulInvitationData {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SuccessfulInvitationData")
        .build()
  }
}

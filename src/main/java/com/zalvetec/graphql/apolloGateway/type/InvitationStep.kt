/*
 * Holds the schema object type InvitationStep, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InvitationStep {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "InvitationStep"
        ).build()
  }
}

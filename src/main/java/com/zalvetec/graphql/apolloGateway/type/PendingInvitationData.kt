/*
 * Declares the GraphQL object type PendingInvitationData, built with only its name set.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PendingInvitationData {
  companion object {
    val type: ObjectType = ObjectType.Builder("PendingInvitationData").build()
  }
}

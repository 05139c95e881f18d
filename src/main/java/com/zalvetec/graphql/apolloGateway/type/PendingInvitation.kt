/*
 * Declares the GraphQL object type PendingInvitation, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PendingInvitation {
  companion object {
    val type: ObjectType = ObjectType.Builder("PendingInvitation").build()
  }
}

/*
 * Holds the schema object type InvitedFriend, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InvitedFriend {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "InvitedFriend"
        ).build()
  }
}

/*
 * Gives GoldenTicketInvite an Apollo ObjectType descriptor built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class GoldenTicketInvite {
  companion object {
    val type: ObjectType = ObjectType.Builder("GoldenTicketInvite").build()
  }
}

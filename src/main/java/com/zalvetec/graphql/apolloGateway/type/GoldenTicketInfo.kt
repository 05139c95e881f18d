package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class GoldenTicketInfo {
  companion object {
    /**
     * The literal passed to ObjectType.Builder must read exactly "GoldenTicketInfo".
     */
    val type: ObjectType = ObjectType.Builder("GoldenTicketInfo").build()
  }
}

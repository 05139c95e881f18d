package com.zalvetec.graphql.apolloGateway.type

import ra.ObjectType

class ChargeBreakdown {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChargeBreakdown").build()
  }
}

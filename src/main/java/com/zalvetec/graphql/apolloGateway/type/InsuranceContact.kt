package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceContact {
  companion object {
    /**
     * The literal passed to ObjectType.Builder must read exactly "InsuranceContact".
     */
    val type: ObjectType = ObjectType.Builder("InsuranceContact").build()
  }
}

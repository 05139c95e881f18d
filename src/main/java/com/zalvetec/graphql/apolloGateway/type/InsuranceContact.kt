package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceContact {
  companion object {
    /**
     * The literal passed to a_2 must read exactly "InsuranceContact".
     */
    val type: ObjectType = ObjectType.Builder("InsuranceContact").build()
  }
}

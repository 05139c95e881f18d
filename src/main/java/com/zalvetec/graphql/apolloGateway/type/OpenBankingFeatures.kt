package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Summary of open banking features
 */
class OpenBankingFeatures {
  companion object {
    /**
     * The type object is declared by name only, so no feature fields are listed here.
     */
    val type: ObjectType = ObjectType.Builder("OpenBankingFeatures").build()
  }
}

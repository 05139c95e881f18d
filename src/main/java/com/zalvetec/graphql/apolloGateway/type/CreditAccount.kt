package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Account that holds a customer's credit.
 */
@Suppress("warnings")
class CreditAccount() {
  companion object {
    /**
     * Built once, when the companion is first used, and shared afterwards.
     */
    val type: ObjectType = ObjectType.Builder("CreditAccount").build()
  }
}

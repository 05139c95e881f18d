package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

/**
 * Account that holds a customer's credit.
 */
@Suppress("warnings")
class CreditAccount() {
  companion object {
    /**
     * Built once, when the companion is first used, and shared afterwards.
     */
    val type: p0_2 = p0_2.a_2("CreditAccount").a()
  }
}

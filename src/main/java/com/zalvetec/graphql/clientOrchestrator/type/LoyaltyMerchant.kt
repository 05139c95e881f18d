/*
 * Holds only the LoyaltyMerchant schema object type descriptor, built from its name.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class LoyaltyMerchant {
  companion object {
    val type: ObjectType = ObjectType.Builder("LoyaltyMerchant").build()
  }
}

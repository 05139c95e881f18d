/*
 * Holds a static ObjectType descriptor built with the name
 * SubscriptionFundingSourcePaymentMethods.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionFundingSourcePaymentMethods {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionFundingSourcePaymentMethods").build()
  }
}

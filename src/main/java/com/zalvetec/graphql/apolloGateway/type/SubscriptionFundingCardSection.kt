/*
 * Holds a static ObjectType descriptor built with the name SubscriptionFundingCardSection.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionFundingCardSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionFundingCardSection").build()
  }
}

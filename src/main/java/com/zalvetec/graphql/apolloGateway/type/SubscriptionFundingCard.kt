/*
 * Holds a static ObjectType descriptor built with the name SubscriptionFundingCard.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionFundingCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionFundingCard").build()
  }
}

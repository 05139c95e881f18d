/*
 * Holds a static ObjectType descriptor built with the name SubscriptionFundingSourceSection.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionFundingSourceSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionFundingSourceSection").build()
  }
}

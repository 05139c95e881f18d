/*
 * Holds a static ObjectType descriptor built with the name SubscriptionBenefit.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionBenefit {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionBenefit").build()
  }
}

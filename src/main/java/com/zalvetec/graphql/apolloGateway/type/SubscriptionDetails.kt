/*
 * Holds a static ObjectType descriptor built with the name SubscriptionDetails.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionDetails {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionDetails").build()
  }
}

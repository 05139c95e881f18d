/*
 * Holds a static ObjectType descriptor built with the name SubscriptionForRetool.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class SubscriptionForRetool {
  companion object {
    val type: ObjectType = ObjectType.Builder("SubscriptionForRetool").build()
  }
}

/*
 * Declares the GraphQL object type PaypalMutations, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PaypalMutations {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaypalMutations").build()
  }
}

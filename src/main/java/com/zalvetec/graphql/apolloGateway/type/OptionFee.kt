/*
 * Declares the GraphQL object type OptionFee, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class OptionFee {
  companion object {
    val type: ObjectType = ObjectType.Builder("OptionFee").build()
  }
}

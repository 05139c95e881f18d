/*
 * Declares the GraphQL object type PlaceholderText, built with only its name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PlaceholderText {
  companion object {
    val type: ObjectType = ObjectType.Builder("PlaceholderText").build()
  }
}

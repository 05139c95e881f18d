/*
 * Builds an Apollo ObjectType descriptor holding only the name Preferences.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Preferences {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "Preferences"
    ).build()
  }
}

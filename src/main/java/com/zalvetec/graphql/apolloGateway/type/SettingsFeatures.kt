package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Used only through its companion descriptor, built once from the name string.
 */
class SettingsFeatures {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("SettingsFeatures").build()
  }
}

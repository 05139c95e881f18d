/*
 * Exposes the TextLink schema object type as an Apollo ObjectType.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class TextLink {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("TextLink")
        .build()
  }
}

/*
 * Exposes the TextWithLinks schema object type as an Apollo ObjectType with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class TextWithLinks {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("TextWithLinks")
        .build()
  }
}

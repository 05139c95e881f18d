/*
 * Exposes the Term schema object type as an Apollo ObjectType.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Term {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("Term")
        .build()
  }
}

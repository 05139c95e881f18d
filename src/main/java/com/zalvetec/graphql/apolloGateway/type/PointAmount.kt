/*
 * Builds an Apollo ObjectType descriptor holding only the name PointAmount.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PointAmount {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "PointAmount"
    ).build()
  }
}

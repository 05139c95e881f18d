/*
 * Builds an Apollo ObjectType descriptor holding only the name ProductQueries.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductQueries"
    ).build()
  }
}

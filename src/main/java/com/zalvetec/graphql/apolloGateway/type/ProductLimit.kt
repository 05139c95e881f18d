/*
 * Builds an Apollo ObjectType descriptor holding only the name ProductLimit.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductLimit {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductLimit"
    ).build()
  }
}

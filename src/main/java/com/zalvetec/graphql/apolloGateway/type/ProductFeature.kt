/*
 * Builds an Apollo ObjectType descriptor holding only the name ProductFeature.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductFeature {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductFeature"
    ).build()
  }
}

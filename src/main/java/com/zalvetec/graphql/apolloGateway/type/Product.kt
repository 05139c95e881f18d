/*
 * Builds an Apollo ObjectType descriptor holding only the name Product.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class Product {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "Product"
    ).build()
  }
}

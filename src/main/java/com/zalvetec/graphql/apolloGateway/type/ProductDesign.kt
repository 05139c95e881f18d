/*
 * Builds an Apollo ObjectType descriptor holding only the name ProductDesign.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductDesign {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductDesign"
    ).build()
  }
}

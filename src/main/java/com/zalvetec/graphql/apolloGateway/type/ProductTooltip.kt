/*
 * Builds an Apollo ObjectType descriptor holding only the name ProductTooltip.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductTooltip {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductTooltip"
    ).build()
  }
}

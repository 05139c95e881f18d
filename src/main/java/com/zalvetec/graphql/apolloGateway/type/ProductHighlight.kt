/*
 * Builds an Apollo ObjectType descriptor that holds only the name ProductHighlight.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductHighlight {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductHighlight"
    ).build()
  }
}

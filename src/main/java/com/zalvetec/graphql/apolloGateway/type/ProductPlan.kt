/*
 * Builds an Apollo ObjectType descriptor holding only the name ProductPlan.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductPlan {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductPlan"
    ).build()
  }
}

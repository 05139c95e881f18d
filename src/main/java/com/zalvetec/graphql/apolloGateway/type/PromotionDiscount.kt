/*
 * Builds an Apollo ObjectType descriptor that holds only the name PromotionDiscount.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PromotionDiscount {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "PromotionDiscount"
    ).build()
  }
}

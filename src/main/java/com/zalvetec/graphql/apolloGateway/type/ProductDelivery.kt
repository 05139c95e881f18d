/*
 * Builds an Apollo ObjectType descriptor that holds only the name ProductDelivery.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ProductDelivery {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "ProductDelivery"
    ).build()
  }
}

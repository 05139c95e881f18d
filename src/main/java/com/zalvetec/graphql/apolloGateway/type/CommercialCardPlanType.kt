/*
 * Exposes a GraphQL object type named CommercialCardPlanType, built once in the companion object.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CommercialCardPlanType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CommercialCardPlanType").build()
  }
}

/*
 * Builds an Apollo ObjectType descriptor holding only the name PlanType.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class PlanType {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      "PlanType"
    ).build()
  }
}

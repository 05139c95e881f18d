/*
 * Exposes the schema's CurrentPlanType object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CurrentPlanType {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurrentPlanType").build()
  }
}

/*
 * Exposes the schema's CurveCardLimits object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CurveCardLimits {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurveCardLimits").build()
  }
}

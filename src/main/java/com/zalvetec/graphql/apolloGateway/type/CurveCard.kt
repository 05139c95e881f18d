/*
 * Exposes the schema's CurveCard object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CurveCard {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurveCard").build()
  }
}

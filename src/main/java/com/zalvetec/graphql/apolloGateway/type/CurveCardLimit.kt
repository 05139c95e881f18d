/*
 * Exposes the schema's CurveCardLimit object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CurveCardLimit {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurveCardLimit").build()
  }
}

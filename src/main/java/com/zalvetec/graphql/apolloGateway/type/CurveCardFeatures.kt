/*
 * Exposes the schema's CurveCardFeatures object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CurveCardFeatures {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurveCardFeatures").build()
  }
}

/*
 * Exposes the schema's CurveCardOrderStatus object type descriptor, built from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CurveCardOrderStatus {
  companion object {
    val type: ObjectType = ObjectType.Builder("CurveCardOrderStatus").build()
  }
}

/*
 * Provides a single Apollo ObjectType descriptor named InsuranceQueries through the companion.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceQueries {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceQueries").build()
  }
}

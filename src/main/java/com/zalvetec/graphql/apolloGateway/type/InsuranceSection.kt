/*
 * Builds the Apollo ObjectType descriptor for InsuranceSection from its schema name only.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceSection").build()
  }
}

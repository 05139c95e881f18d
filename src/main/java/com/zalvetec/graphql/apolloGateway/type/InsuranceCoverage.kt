/*
 * Declares InsuranceCoverage as an Apollo ObjectType, created when the companion initializes.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class InsuranceCoverage {
  companion object {
    val type: ObjectType = ObjectType.Builder("InsuranceCoverage").build()
  }
}

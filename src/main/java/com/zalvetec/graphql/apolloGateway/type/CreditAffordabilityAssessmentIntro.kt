/*
 * Provides the Apollo ObjectType for CreditAffordabilityAssessmentIntro, built from its schema
 * name and nothing else.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditAffordabilityAssessmentIntro {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreditAffordabilityAssessmentIntro")
        .build()
  }
}

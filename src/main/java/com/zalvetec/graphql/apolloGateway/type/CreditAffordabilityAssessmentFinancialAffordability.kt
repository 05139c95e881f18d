/*
 * Holds only a companion ObjectType for CreditAffordabilityAssessmentFinancialAffordability, built
 * from the name with no further builder settings.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditAffordabilityAssessmentFinancialAffordability {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreditAffordabilityAssessmentFinancialAffordability")
        .build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CreditAffordabilityAssessmentJourney {
  companion object {
    /**
     * The type name string must be edited by hand if the class is renamed.
     */
    val type: p0_2 = p0_2.a_2("CreditAffordabilityAssessmentJourney")
        .a()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import ra.p0_2

class CreditAffordabilityAssessmentIntro {
  companion object {
    /**
     * The name string repeats the class name; renaming the class leaves it unchanged.
     */
    val type: p0_2 = p0_2.a_2("CreditAffordabilityAssessmentIntro")
        .a()
  }
}

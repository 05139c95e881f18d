/*
 * Holds only a companion ObjectType named "BenefitLink", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class BenefitLink  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "BenefitLink"
        ).build()
  }
}

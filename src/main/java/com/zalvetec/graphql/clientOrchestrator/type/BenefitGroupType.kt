/*
 * Holds only a companion ObjectType named "BenefitGroupType", and the class has no members.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class BenefitGroupType  {
  companion object {
    val type: ObjectType = ObjectType.Builder(
          name = "BenefitGroupType"
        ).build()
  }
}

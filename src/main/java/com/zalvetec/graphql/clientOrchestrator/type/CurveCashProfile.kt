/*
 * Exposes an Apollo ObjectType named "CurveCashProfile" through a companion value, built once.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class CurveCashProfile {
  companion object {
    val type = ObjectType.Builder("CurveCashProfile").build()
  }
}

/*
 * Holds only the schema object type descriptor, named kycFailureReason, with no fields.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class KycFailureReason {
  companion object {
    val type: ObjectType = ObjectType.Builder("kycFailureReason").build()
  }
}

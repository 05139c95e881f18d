/*
 * Holds only the Loan schema object type descriptor, built from its name.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class Loan {
  companion object {
    val type: ObjectType = ObjectType.Builder("Loan").build()
  }
}

/*
 * Exposes the TermsAndConditions schema object type as an Apollo ObjectType with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class TermsAndConditions {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("TermsAndConditions")
        .build()
  }
}

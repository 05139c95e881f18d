/*
 * Exposes an Apollo ObjectType for CreditBinTextLink, built from the type name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class CreditBinTextLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreditBinTextLink")
        .build()
  }
}

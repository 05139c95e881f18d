/*
 * Holds the schema object type KYCStatus, built once with no interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class KYCStatus {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
            "KYCStatus"
        ).build()
  }
}

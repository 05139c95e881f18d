/*
 * Exposes the TransactionSwitchOptions schema object type as an Apollo ObjectType with no
 * interfaces.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class TransactionSwitchOptions {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("TransactionSwitchOptions")
        .build()
  }
}

/*
 * Holds the ObjectType descriptor named PaymentErrorAmount, with no fields or interfaces added.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class PaymentErrorAmount {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentErrorAmount").build()
  }
}

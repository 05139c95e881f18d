/*
 * Holds the ObjectType descriptor named PaymentError, with no fields or interfaces added.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.ObjectType

class PaymentError {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentError").build()
  }
}

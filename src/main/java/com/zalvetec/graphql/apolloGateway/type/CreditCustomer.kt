/*
 * Publishes the CreditCustomer object type as an Apollo ObjectType built from its name, with no
 * instance members.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The credit-service customer
 */
class CreditCustomer {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreditCustomer")
        .build()
  }
}

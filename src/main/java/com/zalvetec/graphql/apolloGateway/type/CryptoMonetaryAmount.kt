/*
 * Exposes the schema's CryptoMonetaryAmount object type descriptor through the companion, built
 * from its name alone.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Amount of crypto.
 */
class CryptoMonetaryAmount {
  companion object {
    val type: ObjectType = ObjectType.Builder("CryptoMonetaryAmount").build()
  }
}

/*
 * Declares the GraphQL object type OfferType, built with only its name set.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Type of an offer
 */
class OfferType {
  companion object {
    val type: ObjectType = ObjectType.Builder("OfferType").build()
  }
}

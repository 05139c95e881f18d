package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Exposes nothing beyond the companion's type descriptor named after this class.
 */
class ShareReferralFeatures {
  companion object {
    /**
     * Defines the object type of a GraphQL object.
     */
    public val type: ObjectType = ObjectType.Builder("ShareReferralFeatures").build()
  }
}

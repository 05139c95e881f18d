package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A spend limit that can be added to Cards for a specified period.
 */
class PeriodLimit {
  companion object {
    /**
     * The spend limit object is declared by name only, with no period or amount fields.
     */
    val type: ObjectType = ObjectType.Builder("PeriodLimit").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Date with month and year information
 */
class MonthYear {
  companion object {
    /**
     * This object type is known here by name alone, with no fields declared.
     */
    val type: ObjectType = ObjectType.Builder("MonthYear").build()
  }
}

package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Information about the current page
 */
class PageInfo {
  companion object {
    /**
     * The pagination object is declared by name alone, without its cursor fields.
     */
    val type: ObjectType = ObjectType.Builder("PageInfo").build()
  }
}

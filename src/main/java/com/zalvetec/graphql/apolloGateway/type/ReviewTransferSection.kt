/*
 * Holds a built schema descriptor whose GraphQL name is "reviewTransferSection", which starts with
 * a lowercase letter unlike the class name.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.ObjectType

class ReviewTransferSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("reviewTransferSection").build()
  }
}

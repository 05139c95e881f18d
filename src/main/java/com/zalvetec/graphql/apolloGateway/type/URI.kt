/*
 * Declares the URI union, whose possible types are Deeplink and Url.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.UnionType

class URI {
  companion object {
    val type: UnionType = UnionType("URI", 
        Deeplink.type, 
        Url.type)
  }
}

/*
 * Selection list for the XPay card-content fragment: title, iconURL, description and cta, each a
 * non-null String, in the same order its response adapter reads and writes them.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object launchpadXPayCardContentFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("iconURL", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("cta", GraphQLString.type.notNull()).build()
  )
}

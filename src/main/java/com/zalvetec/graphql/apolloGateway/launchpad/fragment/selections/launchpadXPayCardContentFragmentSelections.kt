package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.CompiledField
import ra.CompiledGraphQL
import ra.CompiledSelection

object launchpadXPayCardContentFragmentSelections {
  /**
   * These are the same four non-null fields, in the same order, as
   * LaunchpadXPayCardContentFragment and its adapter's RESPONSE_NAMES.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("title", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("iconURL", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("description", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("cta", CompiledGraphQL.notNull(GraphQLString.type)).build()
  )
}

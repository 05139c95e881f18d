package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import ra.CompiledField
import ra.CompiledGraphQL
import ra.CompiledSelection

object launchpadButtonFragmentSelections {
  /**
   * Declares four required fields, and none of them may be null in the response.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", CompiledGraphQL.notNull(LaunchpadAction.type)).build(),
      CompiledField.Builder("id", CompiledGraphQL.notNull(GraphQLID.type)).build(),
      CompiledField.Builder("iconURL", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("title", CompiledGraphQL.notNull(GraphQLString.type)).build()
  )
}

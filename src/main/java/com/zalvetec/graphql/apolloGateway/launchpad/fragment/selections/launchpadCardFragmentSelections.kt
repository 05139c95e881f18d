package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import ra.CompiledField
import ra.CompiledGraphQL
import ra.CompiledSelection

object launchpadCardFragmentSelections {
  /**
   * All seven fields are notNull. isDismissible is the only Boolean; the rest are IDs, strings or
   * LaunchpadAction.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", CompiledGraphQL.notNull(LaunchpadAction.type)).build(),
      CompiledField.Builder("id", CompiledGraphQL.notNull(GraphQLID.type)).build(),
      CompiledField.Builder("cta", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("description", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("iconURL", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("isDismissible", CompiledGraphQL.notNull(GraphQLBoolean.type)).build(),
      CompiledField.Builder("title", CompiledGraphQL.notNull(GraphQLString.type)).build()
  )
}

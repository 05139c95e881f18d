package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import ra.CompiledField
import ra.CompiledGraphQL
import ra.CompiledSelection

object launchpadActiveCardBannerFragmentSelections {
  /**
   * Every field is notNull. designID is selected under its own name here, while the track-delivery
   * banner aliases it to "designIdCard", so the two responses use different keys.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", CompiledGraphQL.notNull(LaunchpadAction.type)).build(),
      CompiledField.Builder("id", CompiledGraphQL.notNull(GraphQLID.type)).build(),
      CompiledField.Builder("description", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("cta", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("accountID", CompiledGraphQL.notNull(GraphQLID.type)).build(),
      CompiledField.Builder("designID", CompiledGraphQL.notNull(GraphQLID.type)).build(),
      CompiledField.Builder("designURL", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("title", CompiledGraphQL.notNull(GraphQLString.type)).build(),
      CompiledField.Builder("deliveredAt", CompiledGraphQL.notNull(GraphQLString.type)).build()
  )
}

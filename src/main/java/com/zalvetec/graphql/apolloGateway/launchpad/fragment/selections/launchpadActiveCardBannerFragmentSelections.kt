/*
 * Lists the nine fields the active-card banner fragment selects, each built as a CompiledField
 * whose GraphQL type is wrapped in notNull(), so Apollo runtime code that walks data by selection
 * treats every one as required. Unlike the track-delivery banner, it asks for cta and deliveredAt.
 * It also requests designID under its own name, with no alias.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object launchpadActiveCardBannerFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", LaunchpadAction.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("cta", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("accountID", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("designID", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("designURL", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("deliveredAt", GraphQLString.type.notNull()).build()
  )
}

/*
 * Selection list for the card fragment's seven fields, every one wrapped in notNull() and so
 * required. The fields are the LaunchpadAction enum, a GraphQL ID, four display strings (cta,
 * description, iconURL and title) and isDismissible. isDismissible is the only Boolean field among
 * these selection lists.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object launchpadCardFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", LaunchpadAction.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("cta", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("description", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("iconURL", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("isDismissible", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )
}

/*
 * Selection list for the button fragment, with four required fields: action as a LaunchpadAction
 * enum, id as a GraphQL ID, and iconURL and title as strings. notNull() marks each one as
 * non-nullable, matching a schema field declared with an exclamation mark.
 */
package com.zalvetec.graphql.apolloGateway.launchpad.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLID
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.LaunchpadAction
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object launchpadButtonFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("action", LaunchpadAction.type.notNull()).build(),
      CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
      CompiledField.Builder("iconURL", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("title", GraphQLString.type.notNull()).build()
  )
}

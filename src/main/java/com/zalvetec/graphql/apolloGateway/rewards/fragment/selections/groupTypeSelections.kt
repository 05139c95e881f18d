/*
 * Lists the fields a group-type fragment reads: five required scalars, one of them the
 * GroupDisplayType enum, with no arguments or nested selections.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.GroupDisplayType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object groupTypeSelections {
  /**
   * Both grouped-offer query trees nest this list under a GroupType fragment, so a field added
   * here appears in both queries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("groupDisplayType",
    GroupDisplayType.type.notNull()).build(),
    CompiledField.Builder("imageURL", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("caption", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("name", GraphQLString.type.notNull()).build()
  )
}

package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.GroupDisplayType
import compiled.CompiledField
import compiled.Player
import compiled.ResponseTypes

/**
 * All five fields are non-null, so a GroupType payload lacking any of them, caption included, does
 * not fit this list.
 */
public object groupTypeSelections {
  public val __root: List<Player> = listOf(
    CompiledField.Builder("id", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("groupDisplayType",
    ResponseTypes.nonNull(GroupDisplayType.type)).build(),
    CompiledField.Builder("imageURL", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("caption", ResponseTypes.nonNull(GraphQLString.type)).build(),
    CompiledField.Builder("name", ResponseTypes.nonNull(GraphQLString.type)).build()
  )
}

/*
 * Selects method and status for a verification fragment. Unlike its sibling selection objects,
 * both fields use GraphQLString.type without notNull, so either may come back null.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.zalvetec.graphql.apolloGateway.type.GraphQLString

object verificationSelections {
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "method",
                type = GraphQLString.type
            ).build(), 
            CompiledField.Builder(
                name = "status",
                type = GraphQLString.type
            ).build()
        )
}

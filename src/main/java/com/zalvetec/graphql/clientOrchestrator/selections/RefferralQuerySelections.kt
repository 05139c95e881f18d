/*
 * Describes, as Apollo compiled selections, the query that fetches one referral by code: __root
 * holds the single referral field and points at __referral for the fields read inside it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.Referral
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object RefferralQuerySelections {
    /**
     * Only link is non-null; name may be absent even when a referral is returned.
     */
    private val __referral: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type
        )
            .build(),
        CompiledField.Builder(name = "link", type = GraphQLString.type.notNull())
            .build(),
    )

    /**
     * referral is nullable and takes its code argument from the operation variable of the same
     * name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "referral",
            type = Referral.type
        )
            .arguments(listOf(CompiledArgument.Builder(
                "code",
                CompiledVariable("code")
            )
                .build()))
            .selections(__referral)
            .build()
    )
}

/*
 * Describes the fields read for a terms text and the links attached to it. The link fields sit in
 * a private list that the root list's links field points at.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.TextLink

object termsLinkSelections {
    /**
     * Each link yields id, url and text_value as required strings. This list stays above __root,
     * which reads it during object initialization.
     */
    private val __links: List<CompiledSelection> = listOf(
                CompiledField.Builder(
                    name = "id",
                    type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "url",
                    type = GraphQLString.type.notNull()
                ).build(),
                CompiledField.Builder(
                    name = "text_value",
                    type = GraphQLString.type.notNull()
                ).build()
            )

    /**
     * links is typed as a non-null list of non-null TextLink objects, so neither the list nor any
     * element may be null in a matching response.
     */
    val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                name = "text",
                type = GraphQLString.type.notNull()
            ).build(), 
            CompiledField.Builder(
                name = "links",
                type = TextLink.type.notNull().list().notNull()
            ).selections(selections = __links).build()
        )
}

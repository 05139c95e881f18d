/*
 * Describes the response shape of the preferences update mutation. The root preferences field
 * leads to updatePreferences, which is called with the input variable, and under it sits the same
 * non-null Preference list with per-type fragments as in the preferences query. Each private list
 * is named after the field whose selection set it is, and the lists are declared leaves first.
 */
package com.zalvetec.graphql.apolloGateway.settings.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Preference
import com.zalvetec.graphql.apolloGateway.type.PreferenceMutations
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.Preferences
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UpdateUserPreferencesMutationSelections {
    private val __onStringPreference: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLString.type.notNull())
            .alias("stringVal").build()
    )

    private val __onStringArrayPreference: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLString.type.notNull().list().notNull())
            .alias("stringArrVal").build()
    )

    /**
     * Boolean values arrive under the boolVal key, and the other kinds use stringVal and
     * stringArrVal, because a single value key cannot carry three differing types.
     */
    private val __onBooleanPreference: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLBoolean.type.notNull())
            .alias("boolVal").build()
    )

    // Typename and name, plus one inline fragment per preference kind
    private val __preferences1: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("name", PreferenceName.type.notNull()).build(),
        CompiledFragment.Builder("StringPreference", listOf("StringPreference"))
            .selections(__onStringPreference)
            .build(),
        CompiledFragment.Builder("StringArrayPreference", listOf("StringArrayPreference"))
            .selections(__onStringArrayPreference)
            .build(),
        CompiledFragment.Builder("BooleanPreference", listOf("BooleanPreference"))
            .selections(__onBooleanPreference)
            .build(),
    )

    private val __updatePreferences: List<CompiledSelection> = listOf(
        CompiledField.Builder("preferences", Preference.type.notNull().list().notNull())
            .selections(__preferences1).build()
    )

    /**
     * The input argument is not a literal: it is resolved from the operation's variables when the
     * request is sent, so the mutation must supply a variable named input.
     */
    private val __preferences: List<CompiledSelection> = listOf(
        CompiledField.Builder("updatePreferences", Preferences.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder("input", CompiledVariable("input")).build()
                )
            )
            .selections(__updatePreferences)
            .build()
    )

    /**
     * Here the outer preferences field is a PreferenceMutations object, unlike the query, where
     * preferences sits under customer; the updated list is two levels below it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("preferences", PreferenceMutations.type.notNull())
            .selections(__preferences)
            .build()
    )
}

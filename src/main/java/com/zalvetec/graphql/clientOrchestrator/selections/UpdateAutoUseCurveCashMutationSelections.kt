/*
 * Describes the mutation that updates a user preference and reads back the boolean preferences
 * afterwards. __root selects updatePreferences, then preferences, then booleanPreferences, with
 * each level pointing to the next private list. Unlike mutations that pass a whole input variable,
 * this one assembles its request argument here from two separate variables.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.BooleanPreferenceResult
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.PreferenceName
import com.zalvetec.graphql.clientOrchestrator.type.PreferencesResult
import com.zalvetec.graphql.clientOrchestrator.type.UserPreferencesResult
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object UpdateAutoUseCurveCashMutationSelections {
    /**
     * Each entry pairs a non-null PreferenceName with a non-null Boolean value.
     */
    private val __booleanPreferences: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "name",
            type = PreferenceName.type.notNull()
        )
            .build(),
        CompiledField.Builder(
            name = "value",
            type = GraphQLBoolean.type.notNull()
        )
            .build()
    )

    /**
     * BooleanPreferenceResult.type.list().notNull() builds [BooleanPreferenceResult]!, so the list
     * is always present but single entries may be null.
     */
    private val __preferences: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "booleanPreferences",
            type = BooleanPreferenceResult.type.list().notNull()
        )
            .selections(__booleanPreferences)
            .build()
    )

    private val __updatePreferences: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "preferences",
            type = PreferencesResult.type.notNull()
        )
            .selections(__preferences)
            .build()
    )

    /**
     * request is an object literal, {name: $name, enabled: $enabled}, so callers supply name and
     * enabled as two variables. The enclosing updatePreferences and preferences fields are both
     * non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePreferences",
            type = UserPreferencesResult.type.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(
                "request",
                mapOf(
                    "name" to CompiledVariable(name = "name"),
                    "enabled" to CompiledVariable(name = "enabled")
                )
            )
                .build()))
            .selections(__updatePreferences)
            .build()
    )
}

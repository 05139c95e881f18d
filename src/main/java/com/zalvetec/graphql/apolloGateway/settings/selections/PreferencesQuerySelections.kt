/*
 * Builds the fixed selection tree that Apollo uses to read the preferences query response: a
 * nullable customer field holds a non-null preferences object, which holds a non-null list of
 * non-null Preference items. Each item carries its __typename and name, plus an inline fragment
 * per concrete preference type, so value is read only under the matching type.
 */
package com.zalvetec.graphql.apolloGateway.settings.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Preference
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.Preferences
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PreferencesQuerySelections {
    /**
     * All three fragments select the same value field under different aliases, because GraphQL
     * cannot merge one response key whose shapes differ as String!, [String!]! and Boolean!.
     */
    private val __onStringPreference: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLString.type.notNull())
            .alias("stringVal").build())

    private val __onStringArrayPreference: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLString.type.notNull().list().notNull())
            .alias("stringArrVal").build()
    )

    private val __onBooleanPreference: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", GraphQLBoolean.type.notNull()).alias("boolVal").build()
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

    /**
     * Two fields are named preferences: this inner one is the list, and the outer one in
     * __customer is the object that wraps it.
     */
    private val __preferences: List<CompiledSelection> = listOf(
        CompiledField.Builder("preferences", Preference.type.notNull().list().notNull())
            .selections(__preferences1).build()
    )

    /**
     * Kotlin initializes object properties in declaration order, so each list must come after the
     * lists it references; moving one above its dependency would capture null.
     */
    private val __customer: List<CompiledSelection> = listOf(
        CompiledField.Builder("preferences", Preferences.type.notNull())
            .selections(__preferences)
            .build()
    )

    /**
     * The customer field is the only one in this object not wrapped in notNull().
     */
    val __root: List<CompiledSelection> = listOf (
        CompiledField.Builder("customer", Customer.type)
            .selections(__customer)
            .build()
    )
}

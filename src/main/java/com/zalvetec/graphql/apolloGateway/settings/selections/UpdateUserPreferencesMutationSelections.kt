package com.zalvetec.graphql.apolloGateway.settings.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Preference
import com.zalvetec.graphql.apolloGateway.type.PreferenceMutations
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.Preferences
import ra.n_2
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2
import ra.x_2

/**
 * Below updatePreferences this repeats PreferencesQuerySelections field for field, so a new
 * preference kind has to be added in both objects.
 */
object UpdateUserPreferencesMutationSelections {
    private val __onStringPreference: List<v_2> = listOf(
        p_2.a_2("value", r_2.b(GraphQLString.type))
            .a("stringVal").c()
    )

    private val __onStringArrayPreference: List<v_2> = listOf(
        p_2.a_2("value", r_2.b(r_2.a(r_2.b(GraphQLString.type))))
            .a("stringArrVal").c()
    )

    private val __onBooleanPreference: List<v_2> = listOf(
        p_2.a_2("value", r_2.b(GraphQLBoolean.type))
            .a("boolVal").c()
    )

    // Typename and name, plus one inline fragment per preference kind
    private val __preferences1: List<v_2> = listOf(
        p_2.a_2("__typename", r_2.b(GraphQLString.type)).c(),
        p_2.a_2("name", r_2.b(PreferenceName.type)).c(),
        q_2.a_2("StringPreference", listOf("StringPreference"))
            .c(__onStringPreference)
            .a(),
        q_2.a_2("StringArrayPreference", listOf("StringArrayPreference"))
            .c(__onStringArrayPreference)
            .a(),
        q_2.a_2("BooleanPreference", listOf("BooleanPreference"))
            .c(__onBooleanPreference)
            .a(),
    )

    private val __updatePreferences: List<v_2> = listOf(
        p_2.a_2("preferences", r_2.b(r_2.a(r_2.b(Preference.type))))
            .e(__preferences1).c()
    )

    /**
     * The updatePreferences field takes its input argument from the operation variable named
     * input, and its result is read through the preferences list selection above.
     */
    private val __preferences: List<v_2> = listOf(
        p_2.a_2("updatePreferences", r_2.b(Preferences.type))
            .b(
                listOf(
                    n_2.a_2("input", x_2("input")).a()
                )
            )
            .e(__updatePreferences)
            .c()
    )

    /**
     * The result path is preferences.updatePreferences.preferences, one level deeper than the
     * query's customer.preferences.preferences.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2("preferences", r_2.b(PreferenceMutations.type))
            .e(__preferences)
            .c()
    )
}

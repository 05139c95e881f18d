package com.zalvetec.graphql.apolloGateway.settings.selections

import com.zalvetec.graphql.apolloGateway.type.Customer
import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.Preference
import com.zalvetec.graphql.apolloGateway.type.PreferenceName
import com.zalvetec.graphql.apolloGateway.type.Preferences
import ra.p_2
import ra.q_2
import ra.r_2
import ra.v_2

object PreferencesQuerySelections {
    /**
     * "value" has a different type in each of the three fragments below (String, list of String,
     * Boolean), so each one is given its own name. Keep stringVal, stringArrVal and boolVal
     * distinct.
     */
    private val __onStringPreference: List<v_2> = listOf(
        p_2.a_2("value", r_2.b(GraphQLString.type))
            .a("stringVal").c())

    private val __onStringArrayPreference: List<v_2> = listOf(
        p_2.a_2("value", r_2.b(r_2.a(r_2.b(GraphQLString.type))))
            .a("stringArrVal").c()
    )

    private val __onBooleanPreference: List<v_2> = listOf(
        p_2.a_2("value", r_2.b(GraphQLBoolean.type)).a("boolVal").c()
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

    /**
     * Each entry in the preferences list is read with the typename, name and per-kind fragments
     * above.
     */
    private val __preferences: List<v_2> = listOf(
        p_2.a_2("preferences", r_2.b(r_2.a(r_2.b(Preference.type))))
            .e(__preferences1).c()
    )

    private val __customer: List<v_2> = listOf(
        p_2.a_2("preferences", r_2.b(Preferences.type))
            .e(__preferences)
            .c()
    )

    /**
     * The customer field is the only one in this object not wrapped in r_2.b.
     */
    val __root: List<v_2> = listOf (
        p_2.a_2("customer", Customer.type)
            .e(__customer)
            .c()
    )
}

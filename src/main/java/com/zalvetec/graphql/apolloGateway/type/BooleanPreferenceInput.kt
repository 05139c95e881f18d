/*
 * Input pairing a PreferenceName with a required, non-null boolean value.
 */
package com.zalvetec.graphql.apolloGateway.type

data class BooleanPreferenceInput(val name: PreferenceName, val value: Boolean)

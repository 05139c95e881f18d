package com.zalvetec.graphql.apolloGateway.type

import ra.s0_2

/**
 * Each list defaults to s0_2.a_2.b, so callers may pass any subset.
 */
data class UpdatePreferencesInput(
	val booleanPreferences: s0_2<List<BooleanPreferenceInput>?> = s0_2.a_2.b,
	val stringArrayPreferences: s0_2<List<StringArrayPreferenceInput>?> = s0_2.a_2.b,
	val stringPreferences: s0_2<List<StringPreferenceInput>?> = s0_2.a_2.b
)

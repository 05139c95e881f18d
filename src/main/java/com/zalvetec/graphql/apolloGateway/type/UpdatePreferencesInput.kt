package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.Optional

/**
 * Each list defaults to Optional.Absent, so callers may pass any subset.
 */
data class UpdatePreferencesInput(
	val booleanPreferences: Optional<List<BooleanPreferenceInput>?> = Optional.Absent,
	val stringArrayPreferences: Optional<List<StringArrayPreferenceInput>?> = Optional.Absent,
	val stringPreferences: Optional<List<StringPreferenceInput>?> = Optional.Absent
)

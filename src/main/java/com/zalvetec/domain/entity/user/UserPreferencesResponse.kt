/*
 * Wraps a preferences result: three singleton outcomes carry nothing, and only Success holds a
 * UserPreferences value.
 */
package com.zalvetec.domain.entity.user

sealed class UserPreferencesResponse {
    object NoData : UserPreferencesResponse()
    object NoInternet : UserPreferencesResponse()
    object ServerError : UserPreferencesResponse()
    data class Success(
        val userPreferences: UserPreferences
    ) : UserPreferencesResponse()
}

/*
 * Reads the stored user preferences and reduces the response to the Branch IO opt-out flag.
 * Preference-lookup outcomes are collapsed into the smaller set of tracking results.
 */
package com.zalvetec.data.repository.tracking

import com.zalvetec.data.repository.user.UserPreferencesRepository
import com.zalvetec.domain.entity.user.UserPreferencesResponse
import com.zalvetec.domain.entity.user.UserPreferencesTrackingResult

class UserPreferencesTrackingImpl(
    private val userRepository: UserPreferencesRepository,
) : UserPreferencesTracking {

    override suspend fun isBranchIODisabled(): UserPreferencesTrackingResult {
        return when (val response = userRepository.getUserPreferences()) {
            is UserPreferencesResponse.Success ->
                UserPreferencesTrackingResult.Success(response.userPreferences.optOutBranchIO)
            // A missing-data response is reported the same way as a server error.
            UserPreferencesResponse.NoData,
            UserPreferencesResponse.ServerError,
            -> UserPreferencesTrackingResult.ServerError
            UserPreferencesResponse.NoInternet -> UserPreferencesTrackingResult.NoInternet
        }
    }
}

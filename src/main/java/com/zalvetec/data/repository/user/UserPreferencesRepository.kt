/*
 * Declares the suspending contract for loading the current user's preferences.
 */
package com.zalvetec.data.repository.user

import com.zalvetec.domain.entity.user.UserPreferencesResponse

interface UserPreferencesRepository {

    suspend fun getUserPreferences(): UserPreferencesResponse

}

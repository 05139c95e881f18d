/*
 * Reports whether the user has opted out of Branch IO tracking.
 */
package com.zalvetec.data.repository.tracking

import com.zalvetec.domain.entity.user.UserPreferencesTrackingResult

interface UserPreferencesTracking {
    suspend fun isBranchIODisabled(): UserPreferencesTrackingResult
}

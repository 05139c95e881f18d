/*
 * Reports a tracking-preference result; Success returns only the optOutBranchIO flag, while
 * failures carry nothing.
 */
package com.zalvetec.domain.entity.user

sealed class UserPreferencesTrackingResult {
    object NoInternet : UserPreferencesTrackingResult()
    object ServerError : UserPreferencesTrackingResult()
    data class Success(
        val optOutBranchIO: Boolean
    ) : UserPreferencesTrackingResult()
}

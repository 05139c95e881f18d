package com.zalvetec.domain.entity.user

/**
 * User Profile result carrying the profile data.
 */
sealed class UserProfileResult {
    /**
     * Only this case carries data; the failures are singletons with no details.
     */
    data class Success(val userProfile: UserProfile) : UserProfileResult()
    object ServerError : UserProfileResult()
    object NoInternet : UserProfileResult()
}

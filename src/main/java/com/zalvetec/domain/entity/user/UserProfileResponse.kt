package com.zalvetec.domain.entity.user

/**
 * User Profile response carrying the user data.
 */
sealed class UserProfileResponse {
    /**
     * Carries a User, not a UserProfile; UserProfileResult.Success holds the profile.
     */
    data class Success(val user: User) : UserProfileResponse()
    object ServerError : UserProfileResponse()
    object NoInternet : UserProfileResponse()
}

/*
 * Describes how a profile load can end: a missing connection, a server failure, or success with
 * three optional parts.
 */
package com.zalvetec.user_profile_data.domain

sealed class UserProfileResponse {
    object NoInternet : UserProfileResponse()
    object ServerError : UserProfileResponse()
    data class Success(
        val curveCard: CurveCardResponse?,
        val user: UserResponse?,
        val subscription: SubscriptionResponse?
    ) : UserProfileResponse()
}

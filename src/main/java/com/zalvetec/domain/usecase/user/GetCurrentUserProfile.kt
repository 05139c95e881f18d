/*
 * Builds the current user's profile result from two repository calls made in order: the profile
 * first, then the preferences, but only if the profile call succeeded. On success,
 * buildUserProfile combines the user with the fronted flag taken from the preferences. If
 * preferences are missing, that flag defaults to false. A server or connectivity failure from
 * either call becomes the matching UserProfileResult failure, and no partial profile is returned.
 */
package com.zalvetec.domain.usecase.user

import com.zalvetec.data.repository.user.UserRepository
import com.zalvetec.domain.entity.user.User
import com.zalvetec.domain.entity.user.UserPreferencesResponse
import com.zalvetec.domain.entity.user.UserProfile
import com.zalvetec.domain.entity.user.UserProfileResponse
import com.zalvetec.domain.entity.user.UserProfileResult

class GetCurrentUserProfile(
    private val userRepository: UserRepository
) {

    /**
     * Maps User onto UserProfile. The fallback card flag is always false here, and the fronted
     * flag comes from preferences, not from the user.
     */
    private fun buildUserProfile(
        frontedEnabled: Boolean,
        user: User
    ): UserProfile {
        // with(user) makes each named argument resolve to the same-named property of user, so
        // those fields are copied across one to one.
        return with(user) {
            UserProfile(
                accountId = accountId,
                firstName = firstName,
                lastName = lastName,
                email = email,
                emailVerified = emailVerified,
                mobile = mobile,
                address = address,
                notification = notification,
                referralCode = referralCode,
                hasPassCode = hasPassCode,
                frontedEnabled = frontedEnabled,
                fallbackCardEnabled = false,
                backupCards = backupCards,
                kybStatus = kybStatus,
                employmentStatus = employmentStatus
            )
        }
    }

    suspend operator fun invoke(fromCache: Boolean = false): UserProfileResult {
        // fromCache applies only to the profile call; the preferences call below takes no cache
        // flag.
        return when (val userProfileResponse = userRepository.getUserProfile(fromCache)) {
            is UserProfileResponse.Success -> {
                // Preferences are requested only after a successful profile, so a profile failure
                // skips this second call entirely.
                when (val userPreferencesResponse = userRepository.getUserPreferences()) {
                    is UserPreferencesResponse.Success -> {
                        val userProfile = buildUserProfile(
                            frontedEnabled = userPreferencesResponse.userPreferences.frontedEnabled,
                            user = userProfileResponse.user
                        )
                        UserProfileResult.Success(userProfile)
                    }
                    // NoData counts as a success with frontedEnabled set to false, so a user with
                    // no stored preferences still gets a profile.
                    UserPreferencesResponse.NoData -> {
                        val userProfile = buildUserProfile(
                            frontedEnabled = false,
                            user = userProfileResponse.user
                        )
                        UserProfileResult.Success(userProfile)
                    }
                    is UserPreferencesResponse.ServerError -> {
                        // A preferences failure discards the profile already fetched and reports
                        // this failure instead of returning that profile.
                        UserProfileResult.ServerError
                    }
                    is UserPreferencesResponse.NoInternet -> {
                        UserProfileResult.NoInternet
                    }
                }
            }
            is UserProfileResponse.ServerError -> UserProfileResult.ServerError
            is UserProfileResponse.NoInternet -> UserProfileResult.NoInternet
        }
    }
}

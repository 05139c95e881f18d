/*
 * Declares a suspending fetch of the current user's details.
 */
package com.zalvetec.data.sample.repository

import com.zalvetec.data.sample.domain.UserDetailsResponse

interface UserDetailsRepository {
    suspend fun getUserDetails(): UserDetailsResponse
}

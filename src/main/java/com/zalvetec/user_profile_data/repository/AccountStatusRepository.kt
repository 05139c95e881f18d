/*
 * Suspending contract that returns the account status, with failures expressed as response values.
 */
package com.zalvetec.user_profile_data.repository

import com.zalvetec.user_profile_data.domain.AccountStatusResponse

interface AccountStatusRepository {
    suspend fun getAccountStatus(): AccountStatusResponse
}

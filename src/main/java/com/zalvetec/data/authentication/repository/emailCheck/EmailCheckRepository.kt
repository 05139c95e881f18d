/*
 * Declares one suspending check of whether an email address exists.
 */
package com.zalvetec.data.authentication.repository.emailCheck

import com.zalvetec.data.authentication.domain.emailCheck.EmailCheckResponse

interface EmailCheckRepository {
    suspend fun checkEmailExists(email: String): EmailCheckResponse
}

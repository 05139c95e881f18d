/*
 * Asks the repository whether an email is registered and maps each repository response onto
 * EmailCheckResult, so callers only deal with this module's result type. NoInternet is matched by
 * equality rather than a type check, so it is a single instance.
 */
package com.zalvetec.authentication.emailCheck.usecase

import com.zalvetec.data.authentication.domain.emailCheck.EmailCheckResponse
import com.zalvetec.data.authentication.repository.emailCheck.EmailCheckRepository

class EmailCheckUseCase(private val emailCheckRepo: EmailCheckRepository) {
    suspend operator fun invoke(email: String): EmailCheckResult {
        return when (val result = emailCheckRepo.checkEmailExists(email)) {
            is EmailCheckResponse.Success -> EmailCheckResult.Success(result.emailExists)
            is EmailCheckResponse.ServerError -> EmailCheckResult.ServerError
            EmailCheckResponse.NoInternet -> EmailCheckResult.NoNetworkError
        }
    }
}

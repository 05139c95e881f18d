/*
 * Carries out a change of the user's email address: invoke passes the new address to the user
 * repository and maps each repository response one-to-one onto an UpdateOrVerifyEmailResult, so
 * callers only deal with the shared result type.
 */
package com.zalvetec.updateEmail.update.usecase

import com.zalvetec.user_profile_data.domain.UpdateUserProfileEmailAddressResponse
import com.zalvetec.user_profile_data.repository.UserRepository

class UpdateEmailAddress constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(emailAddress: String): UpdateOrVerifyEmailResult {
        val result = userRepository.updateUserEmailAddress(emailAddress)
        // There is no else branch, so a new response case must be mapped here before this
        // compiles.
        return when (result) {
            is UpdateUserProfileEmailAddressResponse.Success -> UpdateOrVerifyEmailResult.Success
            is UpdateUserProfileEmailAddressResponse.ServerError -> UpdateOrVerifyEmailResult.ServerError
            is UpdateUserProfileEmailAddressResponse.NoInternet -> UpdateOrVerifyEmailResult.NoNetwork
            is UpdateUserProfileEmailAddressResponse.LimitError -> UpdateOrVerifyEmailResult.LimitError
            is UpdateUserProfileEmailAddressResponse.InvalidEmailError -> UpdateOrVerifyEmailResult.InvalidEmailError
            is UpdateUserProfileEmailAddressResponse.DuplicateEmailError -> UpdateOrVerifyEmailResult.DuplicateEmailError
        }
    }
}

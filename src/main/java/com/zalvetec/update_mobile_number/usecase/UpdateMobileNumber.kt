/*
 * Sends a new phone number, given as a prefix and a number, to the user repository and turns the
 * repository's reply into this module's own result type. Callers get one UpdateMobileNumberResult
 * per call and need no knowledge of the repository's response classes.
 */
package com.zalvetec.update_mobile_number.usecase

import com.zalvetec.graphql.clientOrchestrator.type.PhoneNumberInput
import com.zalvetec.user_profile_data.domain.UpdateUserPhoneNumberResponse
import com.zalvetec.user_profile_data.repository.UserRepository

class UpdateMobileNumber(private val userRepository: UserRepository) {

    /**
     * The when has no else branch, so it compiles only while every UpdateUserPhoneNumberResponse
     * subtype is matched, and a new subtype there needs a case here. NoInternet becomes NoNetwork;
     * the others keep their meaning.
     */
    suspend operator fun invoke(prefix: Int, number: String): UpdateMobileNumberResult =
            when (userRepository.updateUserPhoneNumber(PhoneNumberInput(prefix, number))) {
                is UpdateUserPhoneNumberResponse.Success -> UpdateMobileNumberResult.Success
                is UpdateUserPhoneNumberResponse.ServerError -> UpdateMobileNumberResult.ServerError
                is UpdateUserPhoneNumberResponse.NoInternet -> UpdateMobileNumberResult.NoNetwork
                is UpdateUserPhoneNumberResponse.LimitError -> UpdateMobileNumberResult.LimitError
                is UpdateUserPhoneNumberResponse.InvalidMobilNumberError -> UpdateMobileNumberResult.InvalidMobileNumberError
                is UpdateUserPhoneNumberResponse.InvalidCountryCodeError -> UpdateMobileNumberResult.InvalidCountryCodeError
                is UpdateUserPhoneNumberResponse.DuplicateMobileNumberError -> UpdateMobileNumberResult.DuplicateMobileNumberError
                is UpdateUserPhoneNumberResponse.ConfirmationCodeSendError -> UpdateMobileNumberResult.ConfirmationCodeSendError
            }
}

/*
 * Lists eight singleton outcomes of a phone number update, setting connectivity and server
 * failures apart from duplicate, validation, limit and code-sending errors.
 */
package com.zalvetec.user_profile_data.domain

/**
 * Because the class is sealed, a when over these objects can be exhaustive without an else branch.
 */
sealed class UpdateUserPhoneNumberResponse {
    object Success : UpdateUserPhoneNumberResponse()
    object ServerError : UpdateUserPhoneNumberResponse()
    object NoInternet : UpdateUserPhoneNumberResponse()
    object DuplicateMobileNumberError : UpdateUserPhoneNumberResponse()
    object InvalidMobilNumberError : UpdateUserPhoneNumberResponse()
    object InvalidCountryCodeError: UpdateUserPhoneNumberResponse()
    object LimitError : UpdateUserPhoneNumberResponse()
    object ConfirmationCodeSendError : UpdateUserPhoneNumberResponse()
}
